package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.GovernNewsPresenter;

import javax.inject.Provider;

/**
 * Dagger injector that sets GovernmentNewsFragment.presenter from a GovernNewsPresenter provider.
 */
public final class GovernmentNewsFragment_MembersInjector implements MembersInjector<GovernmentNewsFragment> {
  private final Provider<GovernNewsPresenter> provider;

  public GovernmentNewsFragment_MembersInjector(Provider<GovernNewsPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<GovernmentNewsFragment> create(Provider<GovernNewsPresenter> provider) {
    return new GovernmentNewsFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(GovernmentNewsFragment instance) {
    // A null instance throws before any field is written. Each call takes a fresh get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
