/*
 * Supplies RegistPresenter instances to Dagger. Each get() builds a new presenter from the data
 * manager the provider returns, then runs the members injector on it. The static create method
 * wraps both dependencies into a factory.
 */
package com.bravilor.smarttown.composition.login.regist;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** A {@link Factory} for {@link RegistPresenter}. */
public final class RegistPresenter_Factory implements Factory<RegistPresenter> {
  private final MembersInjector<RegistPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public RegistPresenter_Factory(
      MembersInjector<RegistPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    // These asserts are checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public RegistPresenter get() {
    // Constructor injection happens first, then membersInjector runs on the result. Nothing is
    // cached, so each call returns a new presenter.
    return MembersInjectors.injectMembers(membersInjector, new RegistPresenter(dataManagerProvider.get()));
  }

  public static Factory<RegistPresenter> create(
      MembersInjector<RegistPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    return new RegistPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
