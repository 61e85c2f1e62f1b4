/*
 * Sets RoomNumSelectActivity's presenter to the BuildingInfoPresenter returned by the stored
 * Provider when injectMembers is called.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.BuildingInfoPresenter;

import javax.inject.Provider;

public final class RoomNumSelectActivity_MembersInjector implements MembersInjector<RoomNumSelectActivity> {
  private final Provider<BuildingInfoPresenter> provider;

  public RoomNumSelectActivity_MembersInjector(Provider<BuildingInfoPresenter> provider) {
    // As an assert, this does nothing unless assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<RoomNumSelectActivity> create(Provider<BuildingInfoPresenter> provider) {
    return new RoomNumSelectActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(RoomNumSelectActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Every call fetches from the provider again, so whether the presenter is reused follows the
    // provider's scope.
    instance.presenter = provider.get();
  }
}
