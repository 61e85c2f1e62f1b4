package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class SellerPresenterFactory implements a.a.b_2 {
  private final a.a_2<ConvenientPhonePresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public SellerPresenterFactory(
      a.a_2<ConvenientPhonePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These null checks run only when assertions are enabled; otherwise a null argument is stored
    // as given.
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
   * Builds a new presenter on every call and asks the provider for a data manager again each time.
   */
  public ConvenientPhonePresenter createPresenter() {
    return a.a.c.a(
        membersInjector, new ConvenientPhonePresenter(dataManagerProvider.get()));
  }

  public static a.a.b_2<ConvenientPhonePresenter> create(
      a.a_2<ConvenientPhonePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new SellerPresenterFactory(membersInjector, dataManagerProvider);
  }

}
