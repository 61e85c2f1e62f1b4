/*
 * Sets CityLocationActivity's presenter field from a Provider when the activity is injected. The
 * constructor and create only store the provider, and the provider is asked again on each
 * injectMembers call.
 */
package com.bravilor.smarttown.composition.location.city;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityLocationActivity_MembersInjector
    implements MembersInjector<CityLocationActivity> {
  private final Provider<CityLocationPresenter> presenterProvider;

  public CityLocationActivity_MembersInjector(Provider<CityLocationPresenter> presenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider is stored
    // without complaint.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CityLocationActivity> create(
      Provider<CityLocationPresenter> presenterProvider) {
    return new CityLocationActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CityLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A null instance is rejected above, so this is the only write to the activity.
    instance.presenter = presenterProvider.get();
  }
}
