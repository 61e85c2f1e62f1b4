/*
 * Fills CloudsFragment's presenter field from a provider; create is a static shortcut for the
 * constructor.
 */
package com.bravilor.smarttown.composition.main.cloudsfragment;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets CloudsFragment.presenter from the provider.
 */
public final class CloudsFragment_MembersInjector implements MembersInjector<CloudsFragment> {
  private final Provider<CloudsPresenter> presenterProvider;

  public CloudsFragment_MembersInjector(Provider<CloudsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CloudsFragment> create(Provider<CloudsPresenter> presenterProvider) {
    return new CloudsFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CloudsFragment instance) {
    // A null fragment is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, which works because presenter is package-visible and this
    // class shares its package.
    instance.presenter = presenterProvider.get();
  }
}
