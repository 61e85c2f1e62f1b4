package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;

import java.util.List;

public interface ResumeContract {
    interface ResumeView extends BaseView {
        /**
         * Resume list view; showEmpty is a separate call alongside showResumes.
         */
        void showResumes(List<PersonResumBean> resumes);

        void registerNetworkReceiver();

        void hideLoading();

        void showEmpty();
    }
}
