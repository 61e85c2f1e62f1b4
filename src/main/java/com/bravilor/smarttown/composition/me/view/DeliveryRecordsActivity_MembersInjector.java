/*
 * Hands a DeliveryRecordsPresenter to a DeliveryRecordsActivity. The provider is captured once,
 * and each injectMembers call checks the target for null and then stores provider.get() in its
 * presenter field.
 */
package com.bravilor.smarttown.composition.me.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.me.presenter.DeliveryRecordsPresenter;

import javax.inject.Provider;

public final class DeliveryRecordsActivity_MembersInjector
    implements MembersInjector<DeliveryRecordsActivity> {
  private final Provider<DeliveryRecordsPresenter> presenterProvider;

  public DeliveryRecordsActivity_MembersInjector(
      Provider<DeliveryRecordsPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DeliveryRecordsActivity> create(
      Provider<DeliveryRecordsPresenter> presenterProvider) {
    return new DeliveryRecordsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DeliveryRecordsActivity instance) {
    if (instance == null) {
      // The check runs before get(), so a null activity never causes a presenter to be requested
      // from the provider.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
