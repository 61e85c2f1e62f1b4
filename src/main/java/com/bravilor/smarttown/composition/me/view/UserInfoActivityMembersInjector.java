/*
 * Dagger members injector that writes a UserInfoPresenter, taken from the provider held since
 * construction, into UserInfoActivity's presenter field. A null activity is rejected with
 * NullPointerException, and create is a static factory that only wraps the constructor, so callers
 * can use either one.
 */
package com.bravilor.smarttown.composition.me.view;

import com.bravilor.smarttown.composition.me.presenter.UserInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserInfoActivityMembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UserInfoPresenter> presenterProvider;

  public UserInfoActivityMembersInjector(Provider<UserInfoPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UserInfoPresenter> presenterProvider) {
    return new UserInfoActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
