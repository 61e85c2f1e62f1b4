/*
 * Builds CityLocationPresenter instances for injection. get asks the provider for a
 * BaseDataManager, passes it to the constructor, then runs the members injector on the new object
 * before returning it. Each get call constructs a new presenter, and create is a static shortcut
 * for the constructor.
 */
package com.bravilor.smarttown.composition.location.city;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CityLocationPresenter_Factory
    implements Factory<CityLocationPresenter> {
  private final MembersInjector<CityLocationPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public CityLocationPresenter_Factory(
      MembersInjector<CityLocationPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // Both asserts run only when assertions are enabled; otherwise null arguments are stored
    // without complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CityLocationPresenter get() {
    // Constructor injection happens first, then the members injector runs, so dataManager is
    // already set by the time any member injection happens.
    return MembersInjectors.injectMembers(
        membersInjector, new CityLocationPresenter(dataManagerProvider.get()));
  }

  public static Factory<CityLocationPresenter> create(
      MembersInjector<CityLocationPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new CityLocationPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
