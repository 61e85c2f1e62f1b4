/*
 * Dagger factory that builds a new CommodityPresenter2 from the data manager provider, then runs
 * the members injector on it.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class CommodityPresenterFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<CommodityPresenter2> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public CommodityPresenterFactory2(
      dagger.MembersInjector<CommodityPresenter2> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled; otherwise a null argument is stored
    // as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    // Each call builds a new presenter; nothing is cached here.
    return createPresenter();
  }

  public CommodityPresenter2 createPresenter() {
    // Constructor injection comes first, and member injection then runs on the finished object.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new CommodityPresenter2(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<CommodityPresenter2> create(
      dagger.MembersInjector<CommodityPresenter2> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new CommodityPresenterFactory2(membersInjector, dataManagerProvider);
  }

}
