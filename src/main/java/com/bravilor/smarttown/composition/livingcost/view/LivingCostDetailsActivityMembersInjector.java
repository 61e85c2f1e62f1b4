/*
 * Assigns LivingCostDetailsActivity's presenter field from the Provider given at construction.
 * injectMembers throws a NullPointerException for a null activity and calls
 * presenterProvider.get() once per injection. The constructor's assert on the provider only takes
 * effect with assertions enabled, and create simply wraps the constructor.
 */
package com.bravilor.smarttown.composition.livingcost.view;

import com.bravilor.smarttown.composition.livingcost.presenter.LivingCostDetailsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingCostDetailsActivityMembersInjector
    implements MembersInjector<LivingCostDetailsActivity> {
  private final Provider<LivingCostDetailsPresenter> presenterProvider;

  public LivingCostDetailsActivityMembersInjector(
      Provider<LivingCostDetailsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LivingCostDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LivingCostDetailsActivity> create(
      Provider<LivingCostDetailsPresenter> presenterProvider) {
    return new LivingCostDetailsActivityMembersInjector(presenterProvider);
  }
}
