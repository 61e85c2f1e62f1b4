/*
 * Dagger members injector for PersonSkillDescribleActivity: it keeps a ResumeEditPresenter
 * provider and a PersonResumePresenter provider and, on injectMembers, stores one instance from
 * each into the activity's presenter and repository fields. The activity calls attachView on both
 * fields right after its component's inject call.
 */
package com.bravilor.smarttown.composition.resume.view;

import com.bravilor.smarttown.composition.resume.view.presenter.PersonResumePresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.ResumeEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonSkillDescribleActivityMembersInjector implements MembersInjector<PersonSkillDescribleActivity> {
  private final Provider<ResumeEditPresenter> presenterProvider;
  private final Provider<PersonResumePresenter> repositoryProvider;

  public PersonSkillDescribleActivityMembersInjector(Provider<ResumeEditPresenter> presenterProvider, Provider<PersonResumePresenter> repositoryProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PersonSkillDescribleActivity> create(Provider<ResumeEditPresenter> presenterProvider, Provider<PersonResumePresenter> repositoryProvider) {
    return new PersonSkillDescribleActivityMembersInjector(presenterProvider, repositoryProvider);
}
  @Override
  public void injectMembers(PersonSkillDescribleActivity instance) {
    // A null activity is rejected before either provider is asked for an instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.repository = repositoryProvider.get();
  }

}
