/*
 * Builds ProductPresenter instances from a data manager provider, then runs a members injector
 * over each new presenter before returning it.
 */
package com.bravilor.smarttown.composition.socialserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** A {@link Factory factory} for creating {@link ProductPresenter} instances. */
public final class ProductPresenterFactory implements Factory<ProductPresenter> {
  private final MembersInjector<ProductPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public ProductPresenterFactory(
      MembersInjector<ProductPresenter> membersInjector,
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
  public ProductPresenter get() {    return MembersInjectors.injectMembers(
        membersInjector, new ProductPresenter(dataManagerProvider.get()));
  }

  /** A {@link Factory factory} for creating {@link ProductPresenter} instances. */
  public static Factory<ProductPresenter> create(
      MembersInjector<ProductPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {    return new ProductPresenterFactory(membersInjector, dataManagerProvider);
  }
}
