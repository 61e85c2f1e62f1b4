/*
 * Gives ElegantActivity a SceneryPresenter by writing provider.get() into its presenter field on
 * each injectMembers call.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.SceneryPresenter;

import javax.inject.Provider;

public final class ElegantActivity_MembersInjector implements MembersInjector<ElegantActivity> {
  private final Provider<SceneryPresenter> provider;

  public ElegantActivity_MembersInjector(Provider<SceneryPresenter> provider) {
    // Assertion-only check: with assertions off, a null provider is stored and fails when
    // injection first runs.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ElegantActivity> create(Provider<SceneryPresenter> provider) {
    return new ElegantActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ElegantActivity instance) {
    // The target must be non-null; otherwise the provider is not consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
