/*
 * Dagger-style factory for CollectionPresenter. Each get call builds a new presenter with a
 * BaseDataManager taken from the provider, then runs the members injector on it before returning
 * it.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionPresenterFactory implements Factory<CollectionPresenter> {
  private final MembersInjector<CollectionPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public CollectionPresenterFactory(MembersInjector<CollectionPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {  
    // These asserts run only when the JVM has assertions enabled; otherwise null arguments are
    // stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CollectionPresenter get() {  
    return createPresenter();
  }

  /**
   * injectMembers applies member injection to the new instance and returns that same instance.
   */
  public CollectionPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new CollectionPresenter(dataManagerProvider.get()));
  }

  /**
   * Static wiring entry point; it is equivalent to calling the constructor.
   */
  public static Factory<CollectionPresenter> create(MembersInjector<CollectionPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    return new CollectionPresenterFactory(membersInjector, dataManagerProvider);
  }
}
