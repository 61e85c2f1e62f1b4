/*
 * Dagger factory that builds a new JobPresenter from the data manager provider, then runs the
 * members injector on it.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class JobPresenterFactory implements dagger.internal.Factory {
  private final dagger.MembersInjector<JobPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public JobPresenterFactory(
      dagger.MembersInjector<JobPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // Assertions are checked only when they are enabled at runtime, so a null may otherwise be
    // kept.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    // Returns a fresh presenter on every call.
    return createPresenter();
  }

  public JobPresenter createPresenter() {
    // The data manager goes into the constructor first; member injection then runs on the created
    // presenter.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new JobPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<JobPresenter> create(
      dagger.MembersInjector<JobPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new JobPresenterFactory(membersInjector, dataManagerProvider);
  }

}
