/*
 * Fills the presenter field of an OnlineCommodityFragment from a stored Provider of
 * CommodityPresenter. Either the constructor or create builds it, and every injectMembers call
 * asks the provider again.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.CommodityPresenter;

import javax.inject.Provider;

public final class OnlineCommodityFragmentInjector implements MembersInjector<OnlineCommodityFragment> {
  private final Provider<CommodityPresenter> provider;

  public OnlineCommodityFragmentInjector(Provider<CommodityPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OnlineCommodityFragment> create(Provider<CommodityPresenter> provider) {
    return new OnlineCommodityFragmentInjector(provider);
  }

  @Override
  public void injectMembers(OnlineCommodityFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is touched, so
    // no presenter is requested for it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
