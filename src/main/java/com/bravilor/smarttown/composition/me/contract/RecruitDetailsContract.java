package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.RecruitDetailsBean;

/**
 * Groups the view callbacks used by the recruit details screen.
 */
public interface RecruitDetailsContract {

    public interface RecruitDetailsView extends BaseView {

        /**
         * The status arrives as a raw int that the view maps itself.
         */
        void showStatus(int status);

        void showDetails(RecruitDetailsBean recruitDetails);

        void showLoading();

        void hideLoading();

        void registerNetworkReceiver();

        /**
         * showApplySuccess and showApplyFailure report the result of an apply request.
         */
        void showApplySuccess();

        void showApplyFailure();

        void enableApply();
    }
}
