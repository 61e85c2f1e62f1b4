/*
 * Marker view type for ServicePresenter, adding nothing to BaseView.
 */
package com.bravilor.smarttown.composition.socialserve.contract;

import com.bravilor.common.base.BaseView;

public interface ServiceView extends BaseView {

}
