/*
 * Builds a new SearchPresenter on each get call. It takes a BaseDataManager from the provider,
 * passes it to the constructor, runs the members injector over the new presenter and returns it.
 * create only wraps the constructor, and the asserts check the two arguments only when assertions
 * are enabled.
 */
package com.bravilor.smarttown.composition.search;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public SearchPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new SearchPresenter(dataManagerProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new SearchPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
