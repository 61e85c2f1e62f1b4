/*
 * Fills the presenter field of a SplashActivity with an AutoLoginPresenter taken from the
 * provider.
 */
package com.bravilor.smarttown.composition.main;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements dagger.MembersInjector<SplashActivity> {
  private final Provider<AutoLoginPresenter> presenterProvider;

  public SplashActivity_MembersInjector(Provider<AutoLoginPresenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<SplashActivity> create(Provider<AutoLoginPresenter> presenterProvider) {  
    return new SplashActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {  
    // A null activity fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the activity gets whatever instance it supplies
    // at that time.
    instance.presenter = presenterProvider.get();
  }
}
