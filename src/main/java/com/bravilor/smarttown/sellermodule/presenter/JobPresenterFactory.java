package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class JobPresenterFactory implements a.a.b_2 {
  private final a.a_2<JobPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public JobPresenterFactory(
      a.a_2<JobPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // Assertions only; with them disabled, null is accepted and stored.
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
   * A new presenter per call, with a data manager taken fresh from the provider.
   */
  public JobPresenter createPresenter() {
    return a.a.c.a(
        membersInjector, new JobPresenter(dataManagerProvider.get()));
  }

  public static a.a.b_2<JobPresenter> create(
      a.a_2<JobPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new JobPresenterFactory(membersInjector, dataManagerProvider);
  }

}
