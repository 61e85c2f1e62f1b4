/*
 * Fills ForgetActivity's presenter field from a Provider. Each injectMembers call asks the
 * provider again, so whether the presenter is shared depends on that provider's scope.
 */
package com.bravilor.smarttown.composition.login.forget;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgetActivity_MembersInjector implements MembersInjector<ForgetActivity> {
  private final Provider<ForgetPresenter> presenterProvider;

  public ForgetActivity_MembersInjector(Provider<ForgetPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ForgetActivity> create(Provider<ForgetPresenter> presenterProvider) {
    return new ForgetActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ForgetActivity instance) {
    // A null target is rejected before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
