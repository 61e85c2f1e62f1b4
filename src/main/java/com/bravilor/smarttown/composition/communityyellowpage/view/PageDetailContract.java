/*
 * Callbacks that the activity detail presenter uses to push results into its view. They cover the
 * detail data, errors, bookmark result, sign-up success or failure, and the user's sign-up state.
 */
package com.bravilor.smarttown.composition.communityyellowpage.view;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.CollReturnBean;
import com.bravilor.smarttown.entities.PageDetailBean;

public interface PageDetailContract {
    interface PageDetailView extends BaseView {

        /**
         * 初始化数据
         */
        void showPageDetail(PageDetailBean data);
        void showError(String tip);
        void showCollectionResult(CollReturnBean data);
        void onJoined();
        void showJoinFailure(String msg);
        void showJoinStatus(int status);
    }
}
