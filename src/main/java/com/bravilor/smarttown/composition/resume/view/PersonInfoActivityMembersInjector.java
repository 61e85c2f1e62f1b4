/*
 * Dagger members injector for PersonInfoActivity: create and the constructor capture two
 * providers, and injectMembers draws from both each time it is called. A null activity is rejected
 * with NullPointerException before any provider is touched, so no field is written.
 */
package com.bravilor.smarttown.composition.resume.view;

import com.bravilor.smarttown.composition.resume.view.presenter.PersonResumePresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.ResumeEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets editPresenter from the ResumeEditPresenter provider and resumePresenter from the
 * PersonResumePresenter provider.
 */
public final class PersonInfoActivityMembersInjector implements MembersInjector<PersonInfoActivity> {
  private final Provider<ResumeEditPresenter> presenterProvider;
  private final Provider<PersonResumePresenter> repositoryProvider;

  public PersonInfoActivityMembersInjector(Provider<ResumeEditPresenter> presenterProvider, Provider<PersonResumePresenter> repositoryProvider) {
    // These asserts run only with assertions enabled, so without them a null provider is accepted
    // here and surfaces as a NullPointerException inside injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PersonInfoActivity> create(Provider<ResumeEditPresenter> presenterProvider, Provider<PersonResumePresenter> repositoryProvider) {
    return new PersonInfoActivityMembersInjector(presenterProvider, repositoryProvider);
}
  @Override
  public void injectMembers(PersonInfoActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a new or a shared presenter depends on the provider's scope.
    instance.editPresenter = presenterProvider.get();
    instance.resumePresenter = repositoryProvider.get();
  }

}
