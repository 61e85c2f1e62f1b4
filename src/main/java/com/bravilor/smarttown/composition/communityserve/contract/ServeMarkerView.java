/*
 * Marker view type that adds nothing to BaseView; implementers need only BaseView's methods.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;

public interface ServeMarkerView extends BaseView {
}
