/*
 * Supplies an AlterPhoneActivity with its PhonePresenter. The stored provider is asked once per
 * injectMembers call, and the result is written into mPresenter, replacing any earlier value.
 */
package com.bravilor.smarttown.composition.me.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.me.presenter.PhonePresenter;

import javax.inject.Provider;

public final class AlterPhoneActivity_MembersInjector
    implements MembersInjector<AlterPhoneActivity> {
  private final Provider<PhonePresenter> mPresenterProvider;

  public AlterPhoneActivity_MembersInjector(Provider<PhonePresenter> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AlterPhoneActivity> create(
      Provider<PhonePresenter> mPresenterProvider) {
    return new AlterPhoneActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AlterPhoneActivity instance) {
    // A null target is rejected with NullPointerException before the provider is touched, so no
    // presenter is requested in that case.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
