/*
 * Dagger factory that builds a new ConvenientPhonePresenter from the data manager provider, then
 * applies the members injector to it.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class ConvenientPhonePresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<ConvenientPhonePresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public ConvenientPhonePresenterFactory(
      dagger.MembersInjector<ConvenientPhonePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These asserts run only when Java assertions are enabled, so a null argument may otherwise be
    // stored as it is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    // No caching: each get() returns a newly built presenter.
    return createPresenter();
  }

  public ConvenientPhonePresenter createPresenter() {
    // The presenter is constructed with the provider's current data manager, then member injection
    // runs on it.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new ConvenientPhonePresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<ConvenientPhonePresenter> create(
      dagger.MembersInjector<ConvenientPhonePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new ConvenientPhonePresenterFactory(membersInjector, dataManagerProvider);
  }

}
