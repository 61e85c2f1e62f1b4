/*
 * Returns a new TrainPresenter from every get, built with the provider's data manager and then run
 * through membersInjector.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class TrainPresenterFactory implements Factory<TrainPresenter> {
  private final MembersInjector<TrainPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public TrainPresenterFactory(
      MembersInjector<TrainPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // Enforced only when Java assertions are on; otherwise a null argument is kept as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public TrainPresenter get() {
    // Nothing is cached, so two calls give two separate presenters.
    return MembersInjectors.injectMembers(
        membersInjector, new TrainPresenter(dataManagerProvider.get()));
  }

  /**
   * Static factory that only wraps the constructor.
   */
  public static Factory<TrainPresenter> create(
      MembersInjector<TrainPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new TrainPresenterFactory(membersInjector, dataManagerProvider);
  }
}
