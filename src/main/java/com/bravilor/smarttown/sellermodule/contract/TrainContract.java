package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.SellerTrainDetailsBean;
import com.bravilor.smarttown.sellermodule.entities.SignUpPersonBean;
import com.bravilor.smarttown.sellermodule.entities.SignUpSumBean;

import java.util.List;

public interface TrainContract {
    /**
     * Training detail view. The details, the sign-up summary and the sign-up persons arrive
     * through separate calls, and each of them has its own failure call.
     */
    interface TrainDetailView extends BaseView {

        void showTrainDetails(SellerTrainDetailsBean details);

        void showSignUpSummary(SignUpSumBean signUpSumBean);

        void showSignUpPersons(List<SignUpPersonBean> persons);

        void showError(String msg);

        void onSignedUp();

        void showSignUpsFailed();

        void onSignUpFailed();

        void showDetailFailed();

        void showSummaryFailed();

        void showStatus(int status);
    }
}
