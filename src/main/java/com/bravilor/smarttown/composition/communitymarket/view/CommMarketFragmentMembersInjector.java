/*
 * Dagger members injector for CommMarketFragment that sets the fragment's package-visible
 * presenter field from a Provider. A null instance is rejected with NullPointerException before
 * the provider is touched.
 */
package com.bravilor.smarttown.composition.communitymarket.view;

import com.bravilor.smarttown.composition.communitymarket.presenter.CommMarketPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommMarketFragmentMembersInjector implements MembersInjector<CommMarketFragment> {
  private final Provider<CommMarketPresenter> presenterProvider;

  public CommMarketFragmentMembersInjector(Provider<CommMarketPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommMarketFragment> create(Provider<CommMarketPresenter> presenterProvider) {
    return new CommMarketFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommMarketFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injectMembers call asks the provider again, so the field is replaced every time
    // injection runs.
    instance.presenter = presenterProvider.get();
  }
}
