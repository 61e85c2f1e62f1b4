/*
 * Sets a CommAnnounceFragment's presenter field to a NoticeListPresenter obtained from the held
 * Provider; create and the constructor build the same injector.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.NoticeListPresenter;

import javax.inject.Provider;

public final class CommAnnounceFragment_MembersInjector implements MembersInjector<CommAnnounceFragment> {
  private final Provider<NoticeListPresenter> provider;

  public CommAnnounceFragment_MembersInjector(Provider<NoticeListPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CommAnnounceFragment> create(Provider<NoticeListPresenter> provider) {
    return new CommAnnounceFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CommAnnounceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so whether fragments share one presenter depends on
    // the provider's scope.
    instance.presenter = provider.get();
  }
}
