/*
 * Marker view interface that adds nothing to BaseView.
 */
package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;

public interface SellerBaseView extends BaseView {
}
