/*
 * Fills a MerchantDetailActivity's presenter field from a MerchantPresenter provider. create or
 * the constructor keeps the provider, and each injectMembers call writes the result of
 * provider.get() into the activity, throwing on a null activity.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.MerchantPresenter;

import javax.inject.Provider;

public final class MerchantDetailActivity_MembersInjector implements MembersInjector<MerchantDetailActivity> {
  private final Provider<MerchantPresenter> provider;

  public MerchantDetailActivity_MembersInjector(Provider<MerchantPresenter> provider) {  
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<MerchantDetailActivity> create(Provider<MerchantPresenter> provider) {  
      return new MerchantDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(MerchantDetailActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly from this class, so it has to stay visible to this package
    // rather than private.
    instance.presenter = provider.get();
  }

}
