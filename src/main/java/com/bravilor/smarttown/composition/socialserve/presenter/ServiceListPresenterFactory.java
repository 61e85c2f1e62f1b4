/*
 * Builds ServiceListPresenter instances from a data manager provider, then runs a members injector
 * over each new presenter before returning it.
 */
package com.bravilor.smarttown.composition.socialserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** A {@link Factory factory} for creating {@link ServiceListPresenter} instances. */
public final class ServiceListPresenterFactory implements Factory<ServiceListPresenter> {
  private final MembersInjector<ServiceListPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public ServiceListPresenterFactory(
      MembersInjector<ServiceListPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // Both collaborators are required; with assertions disabled, a null is stored and fails only
    // when get runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Each call creates a new presenter with the manager the provider returns at that moment.
   */
  @Override
  public ServiceListPresenter get() {    return MembersInjectors.injectMembers(
        membersInjector, new ServiceListPresenter(dataManagerProvider.get()));
  }

  /** A {@link Factory factory} for creating {@link ServiceListPresenter} instances. */
  public static Factory<ServiceListPresenter> create(
      MembersInjector<ServiceListPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {    return new ServiceListPresenterFactory(membersInjector, dataManagerProvider);
  }
}
