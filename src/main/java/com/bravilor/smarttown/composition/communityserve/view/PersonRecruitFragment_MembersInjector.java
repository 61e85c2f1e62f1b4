package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.JobPositionPresenter;

import javax.inject.Provider;

/**
 * Dagger injector that sets PersonRecruitFragment.presenter from a JobPositionPresenter provider.
 */
public final class PersonRecruitFragment_MembersInjector implements MembersInjector<PersonRecruitFragment> {
  private final Provider<JobPositionPresenter> provider;

  public PersonRecruitFragment_MembersInjector(Provider<JobPositionPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<PersonRecruitFragment> create(Provider<JobPositionPresenter> provider) {
    return new PersonRecruitFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(PersonRecruitFragment instance) {
    // A null instance throws before any field is written. Each call takes a fresh get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
