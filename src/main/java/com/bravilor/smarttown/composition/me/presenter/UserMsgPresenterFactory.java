/*
 * Builds a new UserMsgPresenter on every get() call. It takes a BaseDataManager from
 * dataManagerProvider, passes it to the constructor and then applies membersInjector to the
 * instance. The null checks on both arguments are Java asserts and only run when assertions are
 * enabled.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserMsgPresenterFactory implements Factory<UserMsgPresenter> {
  private final MembersInjector<UserMsgPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public UserMsgPresenterFactory(
      MembersInjector<UserMsgPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public UserMsgPresenter get() {
    // The constructor runs before member injection, and nothing is cached, so each call yields a
    // new presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new UserMsgPresenter(dataManagerProvider.get()));
  }

  public static Factory<UserMsgPresenter> create(
      MembersInjector<UserMsgPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new UserMsgPresenterFactory(membersInjector, dataManagerProvider);
  }
}
