/*
 * Builds ProductListPresenter instances from a data manager provider, then runs a members injector
 * over each new presenter before returning it.
 */
package com.bravilor.smarttown.composition.socialserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/** A {@link Factory factory} for creating {@link ProductListPresenter} instances. */
public final class ProductListPresenterFactory implements Factory<ProductListPresenter> {
  private final MembersInjector<ProductListPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public ProductListPresenterFactory(
      MembersInjector<ProductListPresenter> membersInjector,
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
  public ProductListPresenter get() {    return MembersInjectors.injectMembers(
        membersInjector, new ProductListPresenter(dataManagerProvider.get()));
  }

  /** A {@link Factory factory} for creating {@link ProductListPresenter} instances. */
  public static Factory<ProductListPresenter> create(
      MembersInjector<ProductListPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {    return new ProductListPresenterFactory(membersInjector, dataManagerProvider);
  }
}
