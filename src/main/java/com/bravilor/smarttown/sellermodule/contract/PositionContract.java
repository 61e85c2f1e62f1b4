package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

public interface PositionContract {
    /**
     * Single-position view; besides showPosition it is told when the detail failed to load and
     * whether ending the position succeeded or failed.
     */
    interface PositionView extends BaseView {
        void showPosition(PositionBean positionBean);

        void showLoadFailed();

        void onPositionFinished();

        void onFinishFailed();
    }
}
