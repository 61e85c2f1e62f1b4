package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.entities.TrainBean;

public interface TrainEditContract {
    interface TrainEditView extends BaseView {
        /**
         * The header icon arrives together with a result string; showTrain and showMoreTrains
         * both take a TrainBean.
         */
        void showHeaderIcon(HeaderIconBean headerIconBean, String result);

        void showTrain(TrainBean trainBean);

        void showLoadFailed();

        void onReleaseFailed();

        void onIconUploadFailed();

        void onTrainsDeleted(String msg);

        void showMoreTrains(TrainBean trainBean);

        void onDeleteFailed(String msg);

        void onTrainReleased();
    }
}
