package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;

public interface BannerContract {

    interface ArticleView extends BaseView {
        void showCollectStateFailed();
        /**
         * Receives the article's favourite state as the server reports it (getIsCollection()).
         */
        void showCollectState(int state);
        void onFavoriteToggled(int position);
        void onFavoriteFailed();
        @Override
        void onComplete();

    }
}
