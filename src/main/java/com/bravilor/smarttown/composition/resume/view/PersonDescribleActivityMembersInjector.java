/*
 * Dagger members injector for PersonDescribleActivity, holding two providers given once through
 * create or the constructor. On each call, injectMembers rejects a null activity, then asks each
 * provider for an instance. It stores the ResumeEditPresenter in describePresenter and then the
 * PersonResumePresenter in resumePresenter.
 */
package com.bravilor.smarttown.composition.resume.view;

import com.bravilor.smarttown.composition.resume.view.presenter.PersonResumePresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.ResumeEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonDescribleActivityMembersInjector implements MembersInjector<PersonDescribleActivity> {
  private final Provider<ResumeEditPresenter> presenterProvider;
  private final Provider<PersonResumePresenter> repositoryProvider;

  public PersonDescribleActivityMembersInjector(Provider<ResumeEditPresenter> presenterProvider, Provider<PersonResumePresenter> repositoryProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is stored and
    // fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PersonDescribleActivity> create(Provider<ResumeEditPresenter> presenterProvider, Provider<PersonResumePresenter> repositoryProvider) {
    return new PersonDescribleActivityMembersInjector(presenterProvider, repositoryProvider);
}
  @Override
  public void injectMembers(PersonDescribleActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.describePresenter = presenterProvider.get();
    instance.resumePresenter = repositoryProvider.get();
  }

}
