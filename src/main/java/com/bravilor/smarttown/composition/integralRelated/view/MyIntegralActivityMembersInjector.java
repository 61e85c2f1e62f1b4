/*
 * Fills MyIntegralActivity's presenter field from a Provider whenever injectMembers is called;
 * create is a static factory around the constructor. Each call asks the Provider again, so whether
 * the activity gets a fresh or a shared presenter depends on that Provider.
 */
package com.bravilor.smarttown.composition.integralRelated.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.integralRelated.presenter.IntegralHistoryPresenter;

import javax.inject.Provider;

public final class MyIntegralActivityMembersInjector implements MembersInjector<MyIntegralActivity> {
  private final Provider<IntegralHistoryPresenter> presenterProvider;

  public MyIntegralActivityMembersInjector(Provider<IntegralHistoryPresenter> presenterProvider) {
    // The assert fires only when Java assertions are enabled; otherwise a null Provider is stored
    // and fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyIntegralActivity> create(
      Provider<IntegralHistoryPresenter> presenterProvider) {
    return new MyIntegralActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MyIntegralActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
