/*
 * Assigns a RegistActivity's presenter field from a provider. injectMembers throws
 * NullPointerException for a null activity; otherwise it assigns presenterProvider.get() on every
 * call.
 */
package com.bravilor.smarttown.composition.login.regist;

import dagger.MembersInjector;

import javax.inject.Provider;

/** A {@link MembersInjector} for {@link RegistActivity}. */
public final class RegistActivity_MembersInjector implements MembersInjector<RegistActivity> {
  private final Provider<RegistPresenter> presenterProvider;

  public RegistActivity_MembersInjector(Provider<RegistPresenter> presenterProvider) {
    // Asserts run only when assertions are enabled. Otherwise a null provider fails later, in
    // injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegistActivity> create(Provider<RegistPresenter> presenterProvider) {
    return new RegistActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegistActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
