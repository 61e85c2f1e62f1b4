/*
 * Declares the callbacks a recruitment list screen receives: loaded and appended rows, a load
 * failure, the outcome of deleting posts, and onRecruitPublished once a post is published.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.RecruitListBean;

import java.util.List;

public interface RecruitListContract {

    public interface RecruitListView extends BaseView {

        void showRecruits(List<RecruitListBean> recruits);

        void onRecruitsDeleted();

        /**
         * Adds a page to the current rows; showRecruits replaces them.
         */
        void appendRecruits(List<RecruitListBean> recruits);

        void onDeleteFailed();

        void showLoadFailed();

        void onRecruitPublished();
    }
}
