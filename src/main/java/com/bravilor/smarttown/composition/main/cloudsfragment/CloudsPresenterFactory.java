/*
 * Turns a data manager provider into CloudsPresenter instances, running a members injector on each
 * one before handing it out.
 */
package com.bravilor.smarttown.composition.main.cloudsfragment;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

/**
 * Builds a CloudsPresenter from the data manager provider. Every get() call creates a new instance.
 */
public final class CloudsPresenterFactory implements dagger.internal.Factory<CloudsPresenter> {
  private final dagger.MembersInjector<CloudsPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  /**
   * Neither argument is checked here. A null provider only fails when get() is called.
   */
  public CloudsPresenterFactory(dagger.MembersInjector<CloudsPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    this.membersInjector = membersInjector;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CloudsPresenter get() {
    // The presenter gets its constructor argument from the provider first, then the members
    // injector runs on it, and the injected instance is returned.
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector, new CloudsPresenter(dataManagerProvider.get()));
  }

  public static dagger.internal.Factory<CloudsPresenter> create(
      dagger.MembersInjector<CloudsPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    return new CloudsPresenterFactory(membersInjector, dataManagerProvider);
  }
}
