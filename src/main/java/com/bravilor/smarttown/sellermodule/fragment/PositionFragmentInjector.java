/*
 * Fills the presenter field of a PositionFragment with a ConvenientPhonePresenter taken from the
 * stored provider on each injectMembers call. The create factory only wraps the constructor.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.ConvenientPhonePresenter;

import javax.inject.Provider;

public final class PositionFragmentInjector implements MembersInjector<PositionFragment> {
  private final Provider<ConvenientPhonePresenter> provider;

  public PositionFragmentInjector(Provider<ConvenientPhonePresenter> provider) {
    // This guard is active only with assertions enabled, so a null provider otherwise surfaces at
    // the first injection.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PositionFragment> create(Provider<ConvenientPhonePresenter> provider) {
    return new PositionFragmentInjector(provider);
  }

  @Override
  public void injectMembers(PositionFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
