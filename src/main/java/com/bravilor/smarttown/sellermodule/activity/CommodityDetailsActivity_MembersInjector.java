/*
 * Fills a CommodityDetailsActivity's presenter field from a CollectPresenter provider. create or
 * the constructor keeps the provider, and every injectMembers call assigns whatever provider.get()
 * returns, throwing on a null activity.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.CollectPresenter;

import javax.inject.Provider;

public final class CommodityDetailsActivity_MembersInjector implements MembersInjector<CommodityDetailsActivity> {
  private final Provider<CollectPresenter> provider;

  public CommodityDetailsActivity_MembersInjector(Provider<CollectPresenter> provider) {  
    // This check runs only when assertions are enabled; otherwise a null provider is stored as it
    // is.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CommodityDetailsActivity> create(Provider<CollectPresenter> provider) {  
      return new CommodityDetailsActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CommodityDetailsActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }

}
