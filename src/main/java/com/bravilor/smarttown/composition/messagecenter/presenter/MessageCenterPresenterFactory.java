/*
 * Dagger factory that builds a new MessageCenterPresenter on every get. It passes the data manager
 * from its provider to the constructor, then runs the members injector on the new object. create
 * is the static entry that wraps both dependencies.
 */
package com.bravilor.smarttown.composition.messagecenter.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageCenterPresenterFactory implements Factory<MessageCenterPresenter> {

  private final MembersInjector<MessageCenterPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public MessageCenterPresenterFactory(
      MembersInjector<MessageCenterPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These asserts run only when assertions are enabled; otherwise null arguments are stored
    // without a check.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MessageCenterPresenter get() {
    return newInstance();
  }

  public MessageCenterPresenter newInstance() {
    // Constructor injection comes first, then membersInjector runs on the new instance, and get
    // returns that instance.
    return MembersInjectors.injectMembers(
        membersInjector, new MessageCenterPresenter(dataManagerProvider.get()));
  }

  public static Factory<MessageCenterPresenter> create(
      MembersInjector<MessageCenterPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new MessageCenterPresenterFactory(membersInjector, dataManagerProvider);
  }
}
