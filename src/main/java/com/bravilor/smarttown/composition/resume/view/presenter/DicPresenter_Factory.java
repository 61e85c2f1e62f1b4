/*
 * Dagger factory that creates a fresh DicPresenter on every get call. It feeds the provider's
 * BaseDataManager into the constructor, then applies the members injector to the instance.
 */
package com.bravilor.smarttown.composition.resume.view.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DicPresenter_Factory implements Factory<DicPresenter> {
  private final MembersInjector<DicPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public DicPresenter_Factory(
      MembersInjector<DicPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // The null checks run only with JVM assertions enabled; otherwise a null argument surfaces
    // later as a failure in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public DicPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new DicPresenter(dataManagerProvider.get()));
  }

  /**
   * Static shortcut that simply wraps the constructor.
   */
  public static Factory<DicPresenter> create(
      MembersInjector<DicPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new DicPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
