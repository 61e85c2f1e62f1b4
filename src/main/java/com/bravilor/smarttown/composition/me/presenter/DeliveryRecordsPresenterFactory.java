/*
 * Builds a new DeliveryRecordsPresenter on every get() call. It takes a BaseDataManager from
 * dataManagerProvider, passes it to the constructor and then applies membersInjector to the
 * instance. The constructor's null checks are Java asserts, so they do nothing unless assertions
 * are enabled.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DeliveryRecordsPresenterFactory implements Factory<DeliveryRecordsPresenter> {
  private final MembersInjector<DeliveryRecordsPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public DeliveryRecordsPresenterFactory(
      MembersInjector<DeliveryRecordsPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DeliveryRecordsPresenter get() {
    // Each call gives a fresh presenter; nothing is cached, so any sharing must come from the
    // scope that holds this factory.
    return MembersInjectors.injectMembers(
        membersInjector, new DeliveryRecordsPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point, the same as calling the constructor with the two arguments.
   */
  public static Factory<DeliveryRecordsPresenter> create(
      MembersInjector<DeliveryRecordsPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new DeliveryRecordsPresenterFactory(membersInjector, dataManagerProvider);
  }
}
