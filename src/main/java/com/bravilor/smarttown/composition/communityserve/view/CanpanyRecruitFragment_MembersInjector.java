/*
 * Supplies a CanpanyRecruitFragment with its presenter. The injector keeps one Provider of
 * BusinessJobPresenter, and each injectMembers call writes whatever that provider returns into the
 * fragment's presenter field.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.BusinessJobPresenter;

import javax.inject.Provider;

public final class CanpanyRecruitFragment_MembersInjector implements MembersInjector<CanpanyRecruitFragment> {
  private final Provider<BusinessJobPresenter> provider;

  public CanpanyRecruitFragment_MembersInjector(Provider<BusinessJobPresenter> provider) {
    // This check runs only when JVM assertions are enabled. Otherwise a null provider is stored
    // here and fails at the first injection.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<CanpanyRecruitFragment> create(Provider<BusinessJobPresenter> provider) {
    return new CanpanyRecruitFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(CanpanyRecruitFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
