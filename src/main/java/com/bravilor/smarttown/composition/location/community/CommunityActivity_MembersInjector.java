/*
 * Sets CommunityActivity's presenter field from a Provider when the activity is injected. The
 * constructor and create only store the provider, and the provider is asked again on each
 * injectMembers call.
 */
package com.bravilor.smarttown.composition.location.community;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommunityActivity_MembersInjector
    implements MembersInjector<CommunityActivity> {
  private final Provider<CommunityPresenter> presenterProvider;

  public CommunityActivity_MembersInjector(Provider<CommunityPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommunityActivity> create(
      Provider<CommunityPresenter> presenterProvider) {
    return new CommunityActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommunityActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected above, so this is the only write to the activity.
    instance.presenter = presenterProvider.get();
  }
}
