/*
 * Injects SearchActivity's DataManager and SearchPresenter fields from two providers. The static
 * create method only wraps the constructor. injectMembers rejects a null activity with
 * NullPointerException, then asks each provider for one value per call and assigns it.
 */
package com.bravilor.smarttown.composition.search;

import com.bravilor.common.model.DataManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<SearchPresenter> presenterProvider;

  public SearchActivity_MembersInjector(
      Provider<DataManager> dataManagerProvider, Provider<SearchPresenter> presenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails on the first injectMembers call.
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<DataManager> dataManagerProvider, Provider<SearchPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(dataManagerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.dataManager3 = dataManagerProvider.get();
    instance.searchPresenter = presenterProvider.get();
  }
}
