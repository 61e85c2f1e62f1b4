package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.GuideListPresenter;

import javax.inject.Provider;

/**
 * Dagger injector that sets GuideActivity.presenter from a GuideListPresenter provider.
 */
public final class GuideActivity_MembersInjector implements MembersInjector<GuideActivity> {
  private final Provider<GuideListPresenter> provider;

  public GuideActivity_MembersInjector(Provider<GuideListPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<GuideActivity> create(Provider<GuideListPresenter> provider) {
    return new GuideActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(GuideActivity instance) {
    // A null instance throws before any field is written. Each call takes a fresh get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
