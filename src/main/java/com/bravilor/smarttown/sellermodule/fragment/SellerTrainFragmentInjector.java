/*
 * Assigns a TrainPresenter to SellerTrainFragment's presenter field, calling the stored provider
 * once per injectMembers call. The create factory just wraps the constructor.
 */
package com.bravilor.smarttown.sellermodule.fragment;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.TrainPresenter;

import javax.inject.Provider;

public final class SellerTrainFragmentInjector implements MembersInjector<SellerTrainFragment> {
  private final Provider<TrainPresenter> provider;

  public SellerTrainFragmentInjector(Provider<TrainPresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<SellerTrainFragment> create(Provider<TrainPresenter> provider) {
    return new SellerTrainFragmentInjector(provider);
  }

  @Override
  public void injectMembers(SellerTrainFragment instance) {
    // Null targets are refused before the provider is called; the constructor's assert runs only
    // with assertions enabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();

  }
}
