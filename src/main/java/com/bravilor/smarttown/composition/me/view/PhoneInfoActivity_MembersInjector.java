/*
 * Fills the phonePresenter field of a PhoneInfoActivity with a UserPhonePresenter, taken once per
 * injectMembers call from the provider held since construction.
 */
package com.bravilor.smarttown.composition.me.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.me.presenter.UserPhonePresenter;

import javax.inject.Provider;

public final class PhoneInfoActivity_MembersInjector implements MembersInjector<PhoneInfoActivity> {
  private final Provider<UserPhonePresenter> provider;

  public PhoneInfoActivity_MembersInjector(Provider<UserPhonePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PhoneInfoActivity> create(
      Provider<UserPhonePresenter> provider) {
    return new PhoneInfoActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PhoneInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The target field is phonePresenter, unlike the presenter or mPresenter fields the
    // neighbouring injectors set, so renaming it on the activity requires changing this line too.
    instance.phonePresenter = provider.get();
  }
}
