/*
 * Dagger members injector that assigns a LogoutPresenter from its provider to SettingActivity's
 * presenter field. injectMembers must be given a non-null activity and asks the provider for a
 * presenter on every call; the constructor's assert checks the provider only when assertions are
 * enabled.
 */
package com.bravilor.smarttown.composition.me.view;

import com.bravilor.smarttown.composition.me.presenter.LogoutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingActivityMembersInjector implements MembersInjector<SettingActivity> {
  private final Provider<LogoutPresenter> presenterProvider;

  public SettingActivityMembersInjector(Provider<LogoutPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SettingActivity> create(
      Provider<LogoutPresenter> presenterProvider) {
    return new SettingActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SettingActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
