/*
 * Injects a ConvenientPhonePresenter into ConveniencePhoneActivity's presenter field. The injector
 * only stores the Provider and reads from it when injectMembers runs.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.ConvenientPhonePresenter;

import javax.inject.Provider;

public final class ConveniencePhoneActivity_MembersInjector implements MembersInjector<ConveniencePhoneActivity> {
  private final Provider<ConvenientPhonePresenter> provider;

  public ConveniencePhoneActivity_MembersInjector(Provider<ConvenientPhonePresenter> provider) {
    // An assert, so the null check is active only with assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ConveniencePhoneActivity> create(Provider<ConvenientPhonePresenter> provider) {
    return new ConveniencePhoneActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ConveniencePhoneActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so repeat injections may or may not reuse one presenter.
    instance.presenter = provider.get();
  }
}
