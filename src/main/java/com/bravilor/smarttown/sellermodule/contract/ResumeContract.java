package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;

import java.util.List;

public interface ResumeContract {
    interface ResumeView extends BaseView {
        /**
         * Resume list view; besides showResumes it is told when a page failed to load and whether
         * a delete succeeded or failed.
         */
        void showResumes(List<PersonResumBean> resumes);

        void showLoadFailed();

        void onResumesDeleted();

        void onDeleteFailed();
    }
}
