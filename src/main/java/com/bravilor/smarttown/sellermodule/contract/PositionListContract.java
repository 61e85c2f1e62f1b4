package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

import java.util.List;

public interface PositionListContract {
    interface PositionListView extends BaseView {
        /**
         * List view told when a page failed to load and whether a delete succeeded or failed.
         */
        void showPositions(List<PositionBean> tasks);

        void showLoadFailed();

        void onPositionsDeleted();

        void onDeleteFailed();


    }
}
