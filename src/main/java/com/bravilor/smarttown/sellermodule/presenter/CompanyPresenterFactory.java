/*
 * Builds a new CompanyPresenter on every get, passing it the data manager from dataManagerProvider
 * and then running membersInjector over the instance.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CompanyPresenterFactory implements Factory<CompanyPresenter> {
  private final MembersInjector<CompanyPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public CompanyPresenterFactory(
      MembersInjector<CompanyPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These asserts only run when Java assertions are enabled; otherwise null arguments are stored
    // as given.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CompanyPresenter get() {
    // No instance is cached, so each call yields a separate presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new CompanyPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<CompanyPresenter> create(
      MembersInjector<CompanyPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new CompanyPresenterFactory(membersInjector, dataManagerProvider);
  }
}
