package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class CommodityPresenterFactory2 implements a.a.b_2 {
  private final a.a_2<CommodityPresenter2> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public CommodityPresenterFactory2(
      a.a_2<CommodityPresenter2> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // Checked only when assertions are enabled; a null argument is otherwise stored unchanged.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    return createPresenter();
  }

  /**
   * Each call creates a fresh presenter and fetches the data manager from the provider again.
   */
  public CommodityPresenter2 createPresenter() {
    return a.a.c.a(
        membersInjector, new CommodityPresenter2(dataManagerProvider.get()));
  }

  public static a.a.b_2<CommodityPresenter2> create(
      a.a_2<CommodityPresenter2> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new CommodityPresenterFactory2(membersInjector, dataManagerProvider);
  }

}
