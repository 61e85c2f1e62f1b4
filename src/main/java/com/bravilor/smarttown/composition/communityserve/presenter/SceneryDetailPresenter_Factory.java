/*
 * Dagger factory for SceneryDetailPresenter. get takes a data manager from its provider, passes it
 * to the constructor, and runs the members injector on the new presenter before returning it. The
 * constructor's null checks are asserts, so they only run when Java assertions are enabled.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SceneryDetailPresenter_Factory implements Factory<SceneryDetailPresenter> {
  private final MembersInjector<SceneryDetailPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public SceneryDetailPresenter_Factory(MembersInjector<SceneryDetailPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SceneryDetailPresenter get() {
    // A new presenter is created and injected on every get.
    return MembersInjectors.injectMembers(membersInjector, new SceneryDetailPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only forwards its arguments to the constructor.
   */
  public static Factory<SceneryDetailPresenter> create(
      MembersInjector<SceneryDetailPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new SceneryDetailPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
