package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

import java.util.List;

/**
 * Mirrors PositionContract.CompanyJobsView's position callbacks; the two are separate types and not
 * interchangeable.
 */
public interface PositionListContract {

  interface PersonJobsView extends BaseView {

    void showPositions(List<PositionBean> dataPages);

    void showRefreshFailed();

    void showMorePositions(List<PositionBean> dataPages);

    void showLoadMoreFailed();
  }
}
