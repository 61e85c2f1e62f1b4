package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;

public interface BannerContract {

    interface View2 extends BaseView {
        void showLoading();
        /**
         * Only counts are passed here, never the items themselves.
         */
        void showCount(int count);
        void showMoreCount(int count);
        void showEmpty();
        @Override
        void onComplete();

    }
}
