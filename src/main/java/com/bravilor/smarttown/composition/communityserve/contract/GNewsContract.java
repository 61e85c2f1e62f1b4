package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.GNews;

import java.util.List;

public interface GNewsContract {

    interface View2 extends BaseView {
        void showNews(List<GNews> gNews);

        void showMoreNews(List<GNews> gNews);
        void showLoading();
        void hideLoading();
        /**
         * The page count is delivered apart from the news lists, through its own callback.
         */
        void showPageCount(int count );
        void showEmpty();

    }
}
