package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.entities.TrainBean;

public interface TrainEditContract {
    interface TrainEditView extends BaseView {
        /**
         * The header icon arrives together with a result string; showTrain and showEditedTrain
         * both take a TrainBean.
         */
        void showHeaderIcon(HeaderIconBean headerIconBean, String result);

        void showTrain(TrainBean trainBean);

        void registerNetworkReceiver();

        void showEmpty();

        void showRetry();

        void showError(String msg);

        void showEditedTrain(TrainBean trainBean);

        void showMessage(String msg);

        void hideLoading();
    }
}
