/*
 * Dagger factory for CommMarketPresenter: get takes a BaseDataManager from its provider, passes it
 * to the constructor, then runs the members injector on the new presenter before returning it.
 * Each get call constructs a new presenter; create is the static entry point for building the
 * factory.
 */
package com.bravilor.smarttown.composition.communitymarket.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommMarketPresenterFactory implements Factory<CommMarketPresenter> {
  private final MembersInjector<CommMarketPresenter> presenterMembersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public CommMarketPresenterFactory(MembersInjector<CommMarketPresenter> presenterMembersInjector, Provider<BaseDataManager> dataManagerProvider) {
    // The asserts reject null collaborators only when assertions are enabled; otherwise a null
    // provider is stored and throws only once get runs.
    assert presenterMembersInjector != null;
    this.presenterMembersInjector = presenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommMarketPresenter get() {
    return MembersInjectors.injectMembers(
      presenterMembersInjector, new CommMarketPresenter(dataManagerProvider.get()));
  }

  public static Factory<CommMarketPresenter> create(MembersInjector<CommMarketPresenter> presenterMembersInjector, Provider<BaseDataManager> dataManagerProvider) {
    return new CommMarketPresenterFactory(presenterMembersInjector, dataManagerProvider);
  }
}
