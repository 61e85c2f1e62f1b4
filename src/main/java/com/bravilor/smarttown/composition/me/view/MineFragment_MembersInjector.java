package com.bravilor.smarttown.composition.me.view;

import dagger.MembersInjector;

import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.me.presenter.UserMsgPresenter;

import javax.inject.Provider;

/**
 * Fills two MineFragment fields, dataManager2 and presenter, from separate providers.
 */
public final class MineFragment_MembersInjector implements MembersInjector<MineFragment> {
  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<UserMsgPresenter> presenterProvider;

  public MineFragment_MembersInjector(
      Provider<BaseDataManager> dataManagerProvider, Provider<UserMsgPresenter> presenterProvider) {
    // These asserts run only with assertions enabled, so a null provider otherwise fails at first
    // injection.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MineFragment> create(
      Provider<BaseDataManager> dataManagerProvider, Provider<UserMsgPresenter> presenterProvider) {
    return new MineFragment_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MineFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // dataManager2 is set before presenter. Both are overwritten on every call, so injecting twice
    // replaces the earlier objects.
    instance.dataManager2 = dataManagerProvider.get();
    instance.presenter = presenterProvider.get();
  }
}
