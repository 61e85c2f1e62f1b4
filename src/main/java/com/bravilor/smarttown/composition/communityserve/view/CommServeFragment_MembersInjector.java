/*
 * Gives a CommServeFragment its CommunityServicePresenter: injectMembers checks the target and
 * assigns provider.get() to its presenter field.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.CommunityServicePresenter;

import javax.inject.Provider;

public final class CommServeFragment_MembersInjector implements MembersInjector<CommServeFragment> {
  private final Provider<CommunityServicePresenter> provider;

  public CommServeFragment_MembersInjector(Provider<CommunityServicePresenter> provider) {
    // Java assert statements are skipped unless assertions are enabled, so this is not a
    // guaranteed null check.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CommServeFragment> create(Provider<CommunityServicePresenter> provider) {
    return new CommServeFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CommServeFragment instance) {
    // Rejects a null fragment with NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
