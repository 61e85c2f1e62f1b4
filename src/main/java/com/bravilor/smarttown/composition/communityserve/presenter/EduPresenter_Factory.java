/*
 * Dagger factory for EduPresenter. get obtains a data manager from the provider, builds the
 * presenter with it and runs the members injector on the result. The constructor asserts both
 * dependencies are non-null only when Java assertions are enabled.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EduPresenter_Factory implements Factory<EduPresenter> {
  private final MembersInjector<EduPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public EduPresenter_Factory(MembersInjector<EduPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public EduPresenter get() {
    // Returns a newly built and member-injected presenter on every call.
    return MembersInjectors.injectMembers(membersInjector, new EduPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that just calls the constructor.
   */
  public static Factory<EduPresenter> create(
      MembersInjector<EduPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new EduPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
