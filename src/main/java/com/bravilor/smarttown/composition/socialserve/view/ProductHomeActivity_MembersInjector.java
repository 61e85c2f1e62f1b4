/*
 * Dagger members injector that assigns a ProductPresenter from its provider to the presenter field
 * of an existing ProductHomeActivity. create wraps the provider, and injectMembers performs the
 * single field assignment.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.socialserve.presenter.ProductPresenter;

import javax.inject.Provider;

public final class ProductHomeActivity_MembersInjector implements MembersInjector<ProductHomeActivity> {
  private final Provider<ProductPresenter> provider;

  public ProductHomeActivity_MembersInjector(Provider<ProductPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.provider = presenterProvider;
  }

  public static MembersInjector<ProductHomeActivity> create(Provider<ProductPresenter> presenterProvider) {
    return new ProductHomeActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ProductHomeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every call, so calling it again replaces whatever presenter the
    // activity held.
    instance.presenter = provider.get();
  }

}
