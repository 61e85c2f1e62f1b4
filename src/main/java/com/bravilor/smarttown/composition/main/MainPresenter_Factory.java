/*
 * Builds a new MainPresenter from the data manager provider on each get() and passes it through
 * the members injector before returning it.
 */
package com.bravilor.smarttown.composition.main;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class MainPresenter_Factory implements dagger.internal.Factory<MainPresenter> {
  private final dagger.MembersInjector<MainPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public MainPresenter_Factory(dagger.MembersInjector<MainPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {  
    // Nothing is cached, so two get() calls yield two presenters, each built with whatever
    // dataManagerProvider returns at that moment.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new MainPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<MainPresenter> create(
      dagger.MembersInjector<MainPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {  
    return new MainPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
