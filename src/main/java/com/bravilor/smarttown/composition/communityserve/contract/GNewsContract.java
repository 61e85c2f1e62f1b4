/*
 * View callbacks for a news list: refresh and load-more each have a success and a failure path,
 * and favourite toggling reports success by row position or reports failure.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.GNews;

import java.util.List;

public interface GNewsContract {

    interface NewsListView extends BaseView {
        void showNews(List<GNews> gNews);

        void showMoreNews(List<GNews> gNews);
        void showRefreshFailed();
        void showLoadMoreFailed();
        /**
         * The favourite toggle succeeded; position is the row passed to toggleFavorite.
         */
        void onFavoriteToggled(int position );
        void onFavoriteFailed();

    }
}
