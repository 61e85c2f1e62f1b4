/*
 * View callbacks for one announcement's detail: show the loaded Announ, report a load failure, and
 * the BaseView onComplete.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.Announ;

public interface AnnounDetailContract {
    interface NoticeDetailView extends BaseView {
        void showAnnounDetail(Announ announ);
        void showLoadFailed();
        @Override
        void onComplete();
    }

}
