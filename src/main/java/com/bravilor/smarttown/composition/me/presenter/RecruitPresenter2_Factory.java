/*
 * Turns a data manager provider into RecruitPresenter2 instances: each get() builds one with the
 * provided data manager and runs the members injector on it before returning it.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class RecruitPresenter2_Factory implements Factory<RecruitPresenter2> {
  private final MembersInjector<RecruitPresenter2> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public RecruitPresenter2_Factory(
      MembersInjector<RecruitPresenter2> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // The null checks are asserts, so they run only when assertions are enabled. Otherwise a null
    // argument shows up only at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RecruitPresenter2 get() {
    // Construction comes first and member injection second, so injected fields are not set yet
    // inside the RecruitPresenter2 constructor.
    return MembersInjectors.injectMembers(
        membersInjector, new RecruitPresenter2(dataManagerProvider.get()));
  }

  public static Factory<RecruitPresenter2> create(
      MembersInjector<RecruitPresenter2> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new RecruitPresenter2_Factory(membersInjector, dataManagerProvider);
  }
}
