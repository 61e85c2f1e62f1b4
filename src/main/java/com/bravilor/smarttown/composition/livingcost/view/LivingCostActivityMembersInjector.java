/*
 * Supplies the list activity's presenter field from a Provider. injectMembers rejects a null
 * activity with a NullPointerException and otherwise assigns presenterProvider.get() to it. The
 * constructor's null assert runs only when assertions are enabled, and create is a static factory
 * for the same object.
 */
package com.bravilor.smarttown.composition.livingcost.view;

import com.bravilor.smarttown.composition.livingcost.presenter.LivingCostListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivingCostActivityMembersInjector implements MembersInjector<LivingCostActivity> {
  private final Provider<LivingCostListPresenter> presenterProvider;

  public LivingCostActivityMembersInjector(
      Provider<LivingCostListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LivingCostActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LivingCostActivity> create(
      Provider<LivingCostListPresenter> presenterProvider) {
    return new LivingCostActivityMembersInjector(presenterProvider);
  }
}
