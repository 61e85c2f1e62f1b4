/*
 * Marker view type for the community service screen; it adds nothing to BaseView.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;

public interface CommServeView extends BaseView {
}
