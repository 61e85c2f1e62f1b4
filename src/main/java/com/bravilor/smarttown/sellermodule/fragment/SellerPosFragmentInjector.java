/*
 * Holds a Provider of PositionPresenter2 and, on each injectMembers call, assigns provider.get()
 * to the presenter field of the given SellerPosFragment.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.PositionPresenter2;

import javax.inject.Provider;

/**
 * Injector for SellerPosFragment
 */
public final class SellerPosFragmentInjector implements MembersInjector<SellerPosFragment> {
  private final Provider<PositionPresenter2> provider;

  public SellerPosFragmentInjector(Provider<PositionPresenter2> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SellerPosFragment> create(Provider<PositionPresenter2> provider) {
    return new SellerPosFragmentInjector(provider);
  }

  @Override
  public void injectMembers(SellerPosFragment instance) {
    // A null target throws here, so provider.get() runs only for a real fragment instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
