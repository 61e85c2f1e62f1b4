/*
 * Dagger factory for BuildingInfoPresenter. get asks the data manager provider for an instance,
 * passes it to the constructor, then runs the members injector on the new presenter before
 * returning it. The constructor asserts that both arguments are non-null, which only takes effect
 * when Java assertions are enabled.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class BuildingInfoPresenter_Factory implements Factory<BuildingInfoPresenter> {
  private final MembersInjector<BuildingInfoPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public BuildingInfoPresenter_Factory(MembersInjector<BuildingInfoPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public BuildingInfoPresenter get() {
    // A fresh presenter is built on each call, so each get returns a new instance.
    return MembersInjectors.injectMembers(membersInjector, new BuildingInfoPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its two arguments to the constructor.
   */
  public static Factory<BuildingInfoPresenter> create(
      MembersInjector<BuildingInfoPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new BuildingInfoPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
