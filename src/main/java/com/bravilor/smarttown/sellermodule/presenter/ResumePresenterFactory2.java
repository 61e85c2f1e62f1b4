/*
 * Dagger factory that builds a new ResumePresenter2 from the data manager provider, then runs the
 * members injector on it.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class ResumePresenterFactory2 implements dagger.internal.Factory {
  private final dagger.MembersInjector<ResumePresenter2> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public ResumePresenterFactory2(
      dagger.MembersInjector<ResumePresenter2> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // Checked only with Java assertions enabled; otherwise null arguments pass through unchanged.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public Object get() {
    // Builds a new presenter for each request instead of reusing one.
    return createPresenter();
  }

  public ResumePresenter2 createPresenter() {
    // Constructor injection with the provided data manager comes first, then member injection on
    // the new instance.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new ResumePresenter2(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<ResumePresenter2> create(
      dagger.MembersInjector<ResumePresenter2> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new ResumePresenterFactory2(membersInjector, dataManagerProvider);
  }

}
