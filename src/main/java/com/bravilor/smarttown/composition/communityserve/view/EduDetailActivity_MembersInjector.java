/*
 * Assigns an EduPresenter from the stored Provider to EduDetailActivity's presenter field whenever
 * injectMembers is called.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.EduPresenter;

import javax.inject.Provider;

public final class EduDetailActivity_MembersInjector implements MembersInjector<EduDetailActivity> {
  private final Provider<EduPresenter> provider;

  public EduDetailActivity_MembersInjector(Provider<EduPresenter> provider) {
    // Disabled assertions let a null provider through this check.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<EduDetailActivity> create(Provider<EduPresenter> provider) {
    return new EduDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EduDetailActivity instance) {
    // A null activity throws NullPointerException and leaves the provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
