/*
 * Declares the callbacks a complaints list screen receives: a first page through showComplaints,
 * later pages through appendComplaints, showNoMoreData when paging ends, message text, and the
 * outcome of deleting a complaint.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.ComplaintsListBean;

import java.util.List;

public interface ComplaintsContract {

    interface ComplaintsView extends BaseView {

        void showComplaints(List<ComplaintsListBean.DataBean> complaints);

        void showMessage(String message);

        void showNoMoreData();

        void appendComplaints(List<ComplaintsListBean.DataBean> complaints);

        void onComplaintDeleted(String message);

        /**
         * Reports a failed delete; onComplaintDeleted reports a successful one.
         */
        void showDeleteFailed(String message);
    }
}
