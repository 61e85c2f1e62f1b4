package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.ServicePresenter;

import javax.inject.Provider;

/**
 * Dagger injector that sets ElegantReleseActivity.presenter from a ServicePresenter provider.
 */
public final class ElegantReleseActivity_MembersInjector implements MembersInjector<ElegantReleseActivity> {
  private final Provider<ServicePresenter> provider;

  public ElegantReleseActivity_MembersInjector(Provider<ServicePresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ElegantReleseActivity> create(Provider<ServicePresenter> provider) {
    return new ElegantReleseActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ElegantReleseActivity instance) {
    // A null instance throws before any field is written. Each call takes a fresh get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
