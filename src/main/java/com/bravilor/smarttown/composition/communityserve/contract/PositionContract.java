/*
 * View callbacks for a company's job positions: refreshed and appended PositionBean lists, each
 * load with its own failure callback.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

import java.util.List;

public interface PositionContract {

    interface CompanyJobsView extends BaseView{
        void showPositions(List<PositionBean> positions);
        void showMorePositions(List<PositionBean> positions);
        void showRefreshFailed();
        void showLoadMoreFailed();
    }
}
