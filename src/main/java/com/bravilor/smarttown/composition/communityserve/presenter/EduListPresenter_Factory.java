/*
 * Dagger factory for EduListPresenter. get pulls a data manager from its provider, constructs the
 * presenter with it, and applies the members injector before returning. create only forwards to
 * the constructor, whose non-null assertions run only when Java assertions are enabled.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EduListPresenter_Factory implements Factory<EduListPresenter> {
  private final MembersInjector<EduListPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public EduListPresenter_Factory(MembersInjector<EduListPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EduListPresenter get() {
    // Each call constructs a new presenter; nothing is cached here.
    return MembersInjectors.injectMembers(membersInjector, new EduListPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that wraps the two arguments in a new factory.
   */
  public static Factory<EduListPresenter> create(
      MembersInjector<EduListPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new EduListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
