/*
 * Fills the presenter field of an OffLineCommodityFragment. The constructor and the static create
 * factory both keep a Provider of CommodityPresenter, and each injectMembers call writes whatever
 * that provider returns into the fragment.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.CommodityPresenter;

import javax.inject.Provider;

public final class OffLineCommodityFragmentInjector implements MembersInjector<OffLineCommodityFragment> {
  private final Provider<CommodityPresenter> provider;

  public OffLineCommodityFragmentInjector(Provider<CommodityPresenter> provider) {
    // Checked only when JVM assertions are enabled; otherwise a null provider is stored and fails
    // later at provider.get().
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<OffLineCommodityFragment> create(Provider<CommodityPresenter> provider) {
    return new OffLineCommodityFragmentInjector(provider);
  }

  @Override
  public void injectMembers(OffLineCommodityFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();

  }
}
