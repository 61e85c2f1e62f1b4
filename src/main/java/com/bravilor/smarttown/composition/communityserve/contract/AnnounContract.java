/*
 * View callbacks for an announcement list: a full list on refresh, appended rows on load-more, a
 * failure callback for each of the two, and onComplete redeclared from BaseView.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.Announ;

import java.util.List;

public interface AnnounContract  {

    interface NoticeListView extends BaseView{

        void showAnnouns(List<Announ> announs);

        void showMoreAnnouns(List<Announ> announs);

        void showRefreshFailed();

        void showLoadMoreFailed();

        @Override
        void onComplete();

    }
}
