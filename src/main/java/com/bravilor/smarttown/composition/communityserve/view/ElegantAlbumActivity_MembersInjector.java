/*
 * Injects a SceneryDetailPresenter into ElegantAlbumActivity's presenter field, taking it from the
 * Provider held since construction.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.SceneryDetailPresenter;

import javax.inject.Provider;

public final class ElegantAlbumActivity_MembersInjector implements MembersInjector<ElegantAlbumActivity> {
  private final Provider<SceneryDetailPresenter> provider;

  public ElegantAlbumActivity_MembersInjector(Provider<SceneryDetailPresenter> provider) {
    // Enforced only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ElegantAlbumActivity> create(Provider<SceneryDetailPresenter> provider) {
    return new ElegantAlbumActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ElegantAlbumActivity instance) {
    // A null activity is rejected with NullPointerException before any presenter is fetched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each injection gets a new presenter depends on the provider.
    instance.presenter = provider.get();
  }
}
