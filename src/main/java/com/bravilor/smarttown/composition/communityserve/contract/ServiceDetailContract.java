package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;

public interface ServiceDetailContract {
  interface View2 extends BaseView {

    void showCount(int count);
    
    void showLoading();

    /**
     * The view registers its own network receiver when asked to.
     */
    void registerNetworkReceiver();

    void showComplete();

    void hideRefresh();

    void showRetry();
  }
}
