/*
 * Lets Dagger build GoodsListPresenter. Each get call constructs a new presenter with a
 * BaseDataManager taken from the provider, runs the members injector on it, and returns it.
 */
package com.bravilor.smarttown.composition.integralRelated.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GoodsListPresenter_Factory implements Factory<GoodsListPresenter> {
  private final MembersInjector<GoodsListPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public GoodsListPresenter_Factory(MembersInjector<GoodsListPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These asserts run only with assertions enabled; otherwise a null argument is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public GoodsListPresenter get() {
    // Constructor injection comes first and member injection second, so injected members act on a
    // fully built presenter.
    return MembersInjectors.injectMembers(
        membersInjector, new GoodsListPresenter(dataManagerProvider.get()));
  }

  public static Factory<GoodsListPresenter> create(MembersInjector<GoodsListPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new GoodsListPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
