/*
 * Creates LivingCostDetailsPresenter instances for dependency injection. Each get call builds a
 * new presenter with a data manager taken from the provider at that moment, then lets the members
 * injector fill any injected members of the presenter.
 */
package com.bravilor.smarttown.composition.livingcost.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LivingCostDetailsPresenterFactory
    implements Factory<LivingCostDetailsPresenter> {
  private final MembersInjector<LivingCostDetailsPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  @Override
  public LivingCostDetailsPresenter get() {
    return createPresenter();
  }

  public LivingCostDetailsPresenterFactory(
      MembersInjector<LivingCostDetailsPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument goes
    // unnoticed until it is first used.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  public LivingCostDetailsPresenter createPresenter() {
    return MembersInjectors.injectMembers(
        membersInjector, new LivingCostDetailsPresenter(dataManagerProvider.get()));
  }

  public static Factory<LivingCostDetailsPresenter> create(
      MembersInjector<LivingCostDetailsPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // Wraps the two arguments without creating a presenter yet.
    return new LivingCostDetailsPresenterFactory(membersInjector, dataManagerProvider);
  }
}
