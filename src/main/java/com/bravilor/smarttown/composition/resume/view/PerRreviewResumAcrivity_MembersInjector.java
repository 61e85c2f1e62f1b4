/*
 * Dagger members injector for PerRreviewResumAcrivity. create wraps a PersonResumePresenter
 * provider, and injectMembers writes one presenter from it into the activity's resumePresenter
 * field, rejecting a null activity with NullPointerException. The constructor's null check is an
 * assert, so it runs only when assertions are enabled.
 */
package com.bravilor.smarttown.composition.resume.view;

import com.bravilor.smarttown.composition.resume.view.presenter.PersonResumePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PerRreviewResumAcrivity_MembersInjector implements MembersInjector<PerRreviewResumAcrivity> {
  private final Provider<PersonResumePresenter> provider;

  public PerRreviewResumAcrivity_MembersInjector(Provider<PersonResumePresenter> provider) {
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PerRreviewResumAcrivity> create(Provider<PersonResumePresenter> provider) {
    return new PerRreviewResumAcrivity_MembersInjector(provider);
}
  @Override
  public void injectMembers(PerRreviewResumAcrivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.resumePresenter = provider.get();
  }

}
