package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.GuideDetailPresenter;

import javax.inject.Provider;

/**
 * Dagger injector that sets GuideDetailActivity.presenter from a GuideDetailPresenter provider.
 */
public final class GuideDetailActivity_MembersInjector implements MembersInjector<GuideDetailActivity> {
  private final Provider<GuideDetailPresenter> provider;

  public GuideDetailActivity_MembersInjector(Provider<GuideDetailPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<GuideDetailActivity> create(Provider<GuideDetailPresenter> provider) {
    return new GuideDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(GuideDetailActivity instance) {
    // A null instance throws before any field is written. Each call takes a fresh get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
