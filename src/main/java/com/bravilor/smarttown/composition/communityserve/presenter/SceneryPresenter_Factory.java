/*
 * Dagger factory for SceneryPresenter. get asks the provider for a data manager, constructs the
 * presenter with it and applies the members injector before returning. create forwards to the
 * constructor, whose non-null assertions take effect only when Java assertions are enabled.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SceneryPresenter_Factory implements Factory<SceneryPresenter> {
  private final MembersInjector<SceneryPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public SceneryPresenter_Factory(MembersInjector<SceneryPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SceneryPresenter get() {
    // Every call yields a fresh, member-injected presenter.
    return MembersInjectors.injectMembers(membersInjector, new SceneryPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the arguments in a new factory.
   */
  public static Factory<SceneryPresenter> create(
      MembersInjector<SceneryPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new SceneryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
