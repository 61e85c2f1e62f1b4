package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.RecruitListBean;

import java.util.List;

/**
 * Groups the view callbacks used by the recruit list screen.
 */
public interface RecruitListContract {

    public interface RecruitListView extends BaseView {

        void showRecruits(List<RecruitListBean> recruits);

        void showLoading();

        /**
         * Adds a page to the current rows; loadMoreFinished ends the load-more state.
         */
        void appendRecruits(List<RecruitListBean> recruits);

        void showEmpty();

        void registerNetworkReceiver();

        void loadMoreFinished();
    }
}
