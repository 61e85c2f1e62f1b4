/*
 * Dagger members injector that fills the presenter field of an already constructed
 * CommonServicesFragment from a ServiceListPresenter provider. create only wraps the provider, and
 * injectMembers does the assignment.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.socialserve.presenter.ServiceListPresenter;

import javax.inject.Provider;

public final class CommonServicesFragment_MembersInjector implements MembersInjector<CommonServicesFragment> {
  private final Provider<ServiceListPresenter> provider;

  public CommonServicesFragment_MembersInjector(Provider<ServiceListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.provider = presenterProvider;
  }

  public static MembersInjector<CommonServicesFragment> create(Provider<ServiceListPresenter> presenterProvider) {
    return new CommonServicesFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonServicesFragment instance) {
    // A null fragment is rejected before the provider is touched, so a failed call creates no
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

}
