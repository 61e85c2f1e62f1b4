/*
 * Builds a new RecruitPresenter on every get() call. It takes a BaseDataManager from
 * dataManagerProvider, passes it to the constructor and then applies membersInjector. Both
 * constructor arguments are null-checked only through Java asserts, so the checks are skipped
 * unless assertions are enabled.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitPresenterFactory implements Factory<RecruitPresenter> {
  private final MembersInjector<RecruitPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public RecruitPresenterFactory(
      MembersInjector<RecruitPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecruitPresenter get() {
    // Member injection runs after the constructor, and a separate presenter is returned for each
    // call.
    return MembersInjectors.injectMembers(
        membersInjector, new RecruitPresenter(dataManagerProvider.get()));
  }

  public static Factory<RecruitPresenter> create(
      MembersInjector<RecruitPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new RecruitPresenterFactory(membersInjector, dataManagerProvider);
  }
}
