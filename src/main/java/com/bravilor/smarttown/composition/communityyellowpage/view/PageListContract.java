/*
 * View side of the activity list screen. It defines separate callbacks for a first load or refresh
 * and for paging. Refresh errors, load errors and load-more errors are distinct, along with the
 * empty and no-more-data states.
 */
package com.bravilor.smarttown.composition.communityyellowpage.view;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.PageListBean;

import java.util.List;

public interface PageListContract {
    interface PageListView extends BaseView {

        /**
         * 初始化数据
         */
        void showPageList(List<PageListBean> data);
        void showRefreshError(String msg);
        void showEmptyState();
        void appendPageList(List<PageListBean> data);
        void showLoadError(String message);
        void showNoMoreData();
        void showLoadMoreError(String msg);


    }
}
