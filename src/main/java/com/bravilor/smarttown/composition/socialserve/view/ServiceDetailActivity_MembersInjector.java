/*
 * Dagger members injector that sets the CollectionPresenter field of a ServiceDetailActivity. The
 * activity's onCreate requests injection and then calls attachView on that presenter, so the field
 * must be set before that point.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.socialserve.presenter.CollectionPresenter;

import javax.inject.Provider;

public final class ServiceDetailActivity_MembersInjector implements MembersInjector<ServiceDetailActivity> {
  private final Provider<CollectionPresenter> provider;

  public ServiceDetailActivity_MembersInjector(Provider<CollectionPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.provider = presenterProvider;
  }

  public static MembersInjector<ServiceDetailActivity> create(Provider<CollectionPresenter> presenterProvider) {
    return new ServiceDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ServiceDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider on every injection; any presenter already in the field is overwritten.
    instance.presenter = provider.get();
  }

}
