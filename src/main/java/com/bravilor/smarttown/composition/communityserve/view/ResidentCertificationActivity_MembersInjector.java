/*
 * Fills ResidentCertificationActivity's presenter field with a ResidentCertificationPresenter
 * taken from the Provider each time injectMembers runs; create is a static shortcut for the
 * constructor.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.ResidentCertificationPresenter;

import javax.inject.Provider;

public final class ResidentCertificationActivity_MembersInjector implements MembersInjector<ResidentCertificationActivity> {
  private final Provider<ResidentCertificationPresenter> provider;

  public ResidentCertificationActivity_MembersInjector(Provider<ResidentCertificationPresenter> provider) {
    // This null check only takes effect when the JVM runs with assertions enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ResidentCertificationActivity> create(Provider<ResidentCertificationPresenter> provider) {
    return new ResidentCertificationActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ResidentCertificationActivity instance) {
    // Fails fast on a null target, before asking the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
