/*
 * Builds a new ComplaintsPresenter2 on every get() call. It takes a BaseDataManager from
 * dataManagerProvider, passes it to the constructor and then runs membersInjector on the new
 * instance. The null checks are Java asserts, so they only run when assertions are enabled.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComplaintsPresenterFactory2 implements Factory<ComplaintsPresenter2> {
  private final MembersInjector<ComplaintsPresenter2> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public ComplaintsPresenterFactory2(
      MembersInjector<ComplaintsPresenter2> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ComplaintsPresenter2 get() {
    // The constructor runs first and member injection runs second, so injected members are not yet
    // set while the constructor is running.
    return MembersInjectors.injectMembers(
        membersInjector, new ComplaintsPresenter2(dataManagerProvider.get()));
  }

  public static Factory<ComplaintsPresenter2> create(
      MembersInjector<ComplaintsPresenter2> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new ComplaintsPresenterFactory2(membersInjector, dataManagerProvider);
  }
}
