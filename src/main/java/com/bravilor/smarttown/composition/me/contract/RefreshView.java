/*
 * View type that adds no callbacks to those it inherits from BaseView.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;

public interface RefreshView extends BaseView {
}
