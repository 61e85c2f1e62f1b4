package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

import java.util.List;

public interface PositionListContract {
    interface PositionListView extends BaseView {
        /**
         * List view with explicit loading show and hide calls, plus an empty-state call.
         */
        void showPositions(List<PositionBean> tasks);

        void showLoading();

        void hideLoading();

        void showEmpty();


    }
}
