package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.Announ;

public interface AnnounDetailContract {
    interface View2 extends BaseView {
        void showAnnounDetail(Announ announ);
        void showLoading();
        /**
         * Overrides BaseView's onComplete with an identical signature; no extra obligations.
         */
        @Override
        void onComplete();
    }

}
