/*
 * Dagger members injector that fills the presenter field of an already constructed
 * CommonProductFragment from a ProductListPresenter provider. create only wraps the provider, and
 * injectMembers does the assignment.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.socialserve.presenter.ProductListPresenter;

import javax.inject.Provider;

public final class CommonProductFragment_MembersInjector implements MembersInjector<CommonProductFragment> {
  private final Provider<ProductListPresenter> provider;

  public CommonProductFragment_MembersInjector(Provider<ProductListPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.provider = presenterProvider;
  }

  public static MembersInjector<CommonProductFragment> create(Provider<ProductListPresenter> presenterProvider) {
    return new CommonProductFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommonProductFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether fragments share one presenter depends on
    // how the provider is bound.
    instance.presenter = provider.get();
  }

}
