/*
 * Creates LivingCostListPresenter instances for dependency injection. Every get call constructs a
 * new presenter with a data manager fetched from the provider right then, and runs the members
 * injector on it before returning it.
 */
package com.bravilor.smarttown.composition.livingcost.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LivingCostListPresenterFactory
    implements Factory<LivingCostListPresenter> {
  private final MembersInjector<LivingCostListPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  @Override
  public LivingCostListPresenter get() {
    return createPresenter();
  }

  public LivingCostListPresenterFactory(
      MembersInjector<LivingCostListPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // Active only when assertions are enabled; without them a null argument is accepted here.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public LivingCostListPresenter createPresenter() {
    // Construction comes first and member injection second, so the presenter's constructor cannot
    // rely on any injected members.
    return MembersInjectors.injectMembers(
        membersInjector, new LivingCostListPresenter(dataManagerProvider.get()));
  }

  public static Factory<LivingCostListPresenter> create(
      MembersInjector<LivingCostListPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new LivingCostListPresenterFactory(membersInjector, dataManagerProvider);
  }
}
