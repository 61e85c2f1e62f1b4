/*
 * Dagger members injector that assigns a ServicePresenter from its provider to the presenter field
 * of a SocialServicesAndProductFragment. create wraps the provider, and injectMembers does the
 * assignment after a null check on the target.
 */
package com.bravilor.smarttown.composition.socialserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.socialserve.presenter.ServicePresenter;

import javax.inject.Provider;

public final class SocialServicesAndProductFragment_MembersInjector implements MembersInjector<SocialServicesAndProductFragment> {
  private final Provider<ServicePresenter> provider;

  public SocialServicesAndProductFragment_MembersInjector(Provider<ServicePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.provider = presenterProvider;
  }

  public static MembersInjector<SocialServicesAndProductFragment> create(Provider<ServicePresenter> presenterProvider) {
    return new SocialServicesAndProductFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SocialServicesAndProductFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection reads the provider anew, so repeated injection may replace the fragment's
    // presenter depending on the provider's binding.
    instance.presenter = provider.get();
  }

}
