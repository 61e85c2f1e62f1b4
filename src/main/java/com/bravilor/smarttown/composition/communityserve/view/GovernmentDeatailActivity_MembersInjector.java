package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.ArticlePresenter;

import javax.inject.Provider;

/**
 * Dagger injector that sets GovernmentDeatailActivity.presenter from a ArticlePresenter provider.
 */
public final class GovernmentDeatailActivity_MembersInjector implements MembersInjector<GovernmentDeatailActivity> {
  private final Provider<ArticlePresenter> provider;

  public GovernmentDeatailActivity_MembersInjector(Provider<ArticlePresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<GovernmentDeatailActivity> create(Provider<ArticlePresenter> provider) {
    return new GovernmentDeatailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(GovernmentDeatailActivity instance) {
    // A null instance throws before any field is written. Each call takes a fresh get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
