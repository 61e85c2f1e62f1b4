package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;

public interface SellerContract {
    /**
     * View calls for the seller screen: the favourite toggled, a failure message and an int
     * status code.
     */
    interface SellerView extends BaseView {
        void onCollectToggled(String msg);

        void showFailure(String msg);

        void showStatus(int status);
    }
}
