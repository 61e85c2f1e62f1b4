/*
 * Presenter for the community market screen; it stores the injected BaseDataManager in a
 * package-visible field and is bound to a CommMarketView through the inherited BasePresenter
 * methods.
 */
package com.bravilor.smarttown.composition.communitymarket.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.communitymarket.view.CommMarketView;

import javax.inject.Inject;

public class CommMarketPresenter extends BasePresenter<CommMarketView> {

  BaseDataManager dataManager;

  @Inject
  public CommMarketPresenter(BaseDataManager dataManager) {
    this.dataManager = dataManager;
  }
}
