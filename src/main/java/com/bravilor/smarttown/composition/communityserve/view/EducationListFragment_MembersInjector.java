/*
 * Sets EducationListFragment's presenter to the EduListPresenter returned by the Provider; the
 * static create and the constructor yield equivalent injectors.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.EduListPresenter;

import javax.inject.Provider;

public final class EducationListFragment_MembersInjector implements MembersInjector<EducationListFragment> {
  private final Provider<EduListPresenter> provider;

  public EducationListFragment_MembersInjector(Provider<EduListPresenter> provider) {
    // Runs only with assertions enabled, so it does not guarantee a non-null provider.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<EducationListFragment> create(Provider<EduListPresenter> provider) {
    return new EducationListFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(EducationListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter's lifetime follows the provider's scope.
    instance.presenter = provider.get();
  }
}
