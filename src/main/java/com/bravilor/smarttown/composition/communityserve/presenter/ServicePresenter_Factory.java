/*
 * Dagger factory for ServicePresenter. get fetches a data manager from the provider, builds the
 * presenter with it, and runs the members injector on the new instance before returning it. The
 * constructor asserts non-null arguments, which only runs when Java assertions are enabled.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  private final MembersInjector<ServicePresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public ServicePresenter_Factory(MembersInjector<ServicePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ServicePresenter get() {
    // A new presenter is built and injected on each call.
    return MembersInjectors.injectMembers(membersInjector, new ServicePresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only calls the constructor.
   */
  public static Factory<ServicePresenter> create(
      MembersInjector<ServicePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new ServicePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
