/*
 * Dagger factory that builds a new LogoutPresenter each time get is called. Each instance gets a
 * BaseDataManager from the provider through its constructor, and members injection runs on it
 * afterwards.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final MembersInjector<LogoutPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public LogoutPresenter_Factory(
      MembersInjector<LogoutPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These null checks run only when JVM assertions are enabled, so a null argument can pass
    // silently otherwise.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public LogoutPresenter get() {
    // Constructor injection happens first; the members injector then fills in any injectable
    // fields or methods on the new object.
    return MembersInjectors.injectMembers(
        membersInjector, new LogoutPresenter(dataManagerProvider.get()));
  }

  public static Factory<LogoutPresenter> create(
      MembersInjector<LogoutPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new LogoutPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
