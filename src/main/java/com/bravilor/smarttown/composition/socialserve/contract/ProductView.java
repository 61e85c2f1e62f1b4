/*
 * Marker view type for ProductPresenter, adding nothing to BaseView.
 */
package com.bravilor.smarttown.composition.socialserve.contract;

import com.bravilor.common.base.BaseView;

public interface ProductView extends BaseView {
}
