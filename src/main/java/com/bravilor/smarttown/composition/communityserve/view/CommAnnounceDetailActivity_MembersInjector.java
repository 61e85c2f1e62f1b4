/*
 * Injects a NoticeDetailPresenter into a CommAnnounceDetailActivity's presenter field, fetching it
 * from the stored Provider each time injectMembers runs.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.NoticeDetailPresenter;

import javax.inject.Provider;

public final class CommAnnounceDetailActivity_MembersInjector implements MembersInjector<CommAnnounceDetailActivity> {
  private final Provider<NoticeDetailPresenter> provider;

  public CommAnnounceDetailActivity_MembersInjector(Provider<NoticeDetailPresenter> provider) {
    // Only enforced with assertions enabled; without them a null provider is accepted here.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CommAnnounceDetailActivity> create(Provider<NoticeDetailPresenter> provider) {
    return new CommAnnounceDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CommAnnounceDetailActivity instance) {
    // A null target throws before the provider is asked, so no presenter is created for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
