/*
 * Supplies AutoLoginPresenter instances to the dependency graph and builds a fresh one on every
 * request instead of caching it.
 */
package com.bravilor.smarttown.composition.main;

import android.content.Context;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

/**
 * Each get() creates a new AutoLoginPresenter from the data manager and Context providers. It then
 * passes the presenter, with membersInjector, to MembersInjectors.injectMembers.
 */
public final class AutoLoginPresenter_Factory implements dagger.internal.Factory<AutoLoginPresenter> {
  private final dagger.MembersInjector<AutoLoginPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public AutoLoginPresenter_Factory(
      dagger.MembersInjector<AutoLoginPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<Context> contextProvider) {  
    // These asserts run only when the JVM has assertions enabled, so otherwise a null provider
    // shows up first when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoLoginPresenter get() {  
    return dagger.internal.MembersInjectors.injectMembers(
        membersInjector,
        new AutoLoginPresenter(dataManagerProvider.get(), contextProvider.get()));
  }

  /**
   * Static entry point that a component uses in place of the constructor, returning the factory
   * typed as the Factory interface.
   */
  public static dagger.internal.Factory<AutoLoginPresenter> create(
      dagger.MembersInjector<AutoLoginPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<Context> contextProvider) {  
    return new AutoLoginPresenter_Factory(membersInjector, dataManagerProvider, contextProvider);
  }
}
