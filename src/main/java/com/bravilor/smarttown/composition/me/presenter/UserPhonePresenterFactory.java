/*
 * Builds a new UserPhonePresenter on every get() call. It takes a BaseDataManager from
 * dataManagerProvider, passes it to the constructor and then applies membersInjector to the new
 * instance. Both constructor arguments are checked for null only by Java asserts, which are
 * skipped unless assertions are enabled.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserPhonePresenterFactory implements Factory<UserPhonePresenter> {
  private final MembersInjector<UserPhonePresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public UserPhonePresenterFactory(
      MembersInjector<UserPhonePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserPhonePresenter get() {
    // Member injection follows construction, and a separate presenter is returned for each call.
    return MembersInjectors.injectMembers(
        membersInjector, new UserPhonePresenter(dataManagerProvider.get()));
  }

  public static Factory<UserPhonePresenter> create(
      MembersInjector<UserPhonePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new UserPhonePresenterFactory(membersInjector, dataManagerProvider);
  }
}
