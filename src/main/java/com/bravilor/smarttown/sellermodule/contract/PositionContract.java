package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

public interface PositionContract {
    /**
     * Single-position view with a separate no-data call besides showPosition.
     */
    interface PositionView extends BaseView {
        void showPosition(PositionBean positionBean);

        void registerNetworkReceiver();

        void hideLoading();

        void showEmpty();
    }
}
