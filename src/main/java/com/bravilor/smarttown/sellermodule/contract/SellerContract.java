package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;

public interface SellerContract {
    /**
     * View calls for the seller screen: title, subtitle and an int status code.
     */
    interface SellerView extends BaseView {
        void showTitle(String title);

        void showSubtitle(String subtitle);

        void showStatus(int status);
    }
}
