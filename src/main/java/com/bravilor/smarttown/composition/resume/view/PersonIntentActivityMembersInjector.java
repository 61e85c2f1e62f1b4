/*
 * Dagger members injector for PersonIntentActivity, which needs four presenters. The factory
 * create passes four providers straight to the constructor, which keeps them in final fields.
 * injectMembers rejects a null activity, then fills workPresenter, addressPresenter,
 * intentPresenter and resumePresenter, each from one get call on its provider. Field and provider
 * names differ: the DicPresenter provider feeds workPresenter and the ResumeEditPresenter provider
 * feeds intentPresenter, so pair them by type when editing.
 */
package com.bravilor.smarttown.composition.resume.view;

import com.bravilor.smarttown.composition.resume.view.presenter.AddressPresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.DicPresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.PersonResumePresenter;
import com.bravilor.smarttown.composition.resume.view.presenter.ResumeEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonIntentActivityMembersInjector implements MembersInjector<PersonIntentActivity> {
  private final Provider<DicPresenter> intentPresenterProvider;
  private final Provider<AddressPresenter> regionPresenterProvider;
  private final Provider<ResumeEditPresenter> skillPresenterProvider;
  private final Provider<PersonResumePresenter> repositoryProvider;

  public PersonIntentActivityMembersInjector(Provider<DicPresenter> intentPresenterProvider, Provider<AddressPresenter> regionPresenterProvider, Provider<ResumeEditPresenter> skillPresenterProvider, Provider<PersonResumePresenter> repositoryProvider) {
    // Each provider is asserted non-null only when assertions are enabled.
    assert intentPresenterProvider != null;
    this.intentPresenterProvider = intentPresenterProvider;
    assert regionPresenterProvider != null;
    this.regionPresenterProvider = regionPresenterProvider;
    assert skillPresenterProvider != null;
    this.skillPresenterProvider = skillPresenterProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<PersonIntentActivity> create(Provider<DicPresenter> intentPresenterProvider, Provider<AddressPresenter> regionPresenterProvider, Provider<ResumeEditPresenter> skillPresenterProvider, Provider<PersonResumePresenter> repositoryProvider) {
    return new PersonIntentActivityMembersInjector(intentPresenterProvider, regionPresenterProvider, skillPresenterProvider, repositoryProvider);
}
  @Override
  public void injectMembers(PersonIntentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The four get calls run in this order, and each asks its provider afresh on every injection.
    instance.workPresenter = intentPresenterProvider.get();
    instance.addressPresenter = regionPresenterProvider.get();
    instance.intentPresenter = skillPresenterProvider.get();
    instance.resumePresenter = repositoryProvider.get();
  }

}
