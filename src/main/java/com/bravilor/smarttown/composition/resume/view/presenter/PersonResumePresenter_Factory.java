/*
 * Dagger factory that returns a new PersonResumePresenter on each get call. It constructs the
 * presenter with the provider's BaseDataManager and then passes it through the members injector
 * before handing it out.
 */
package com.bravilor.smarttown.composition.resume.view.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonResumePresenter_Factory implements Factory<PersonResumePresenter> {
  private final MembersInjector<PersonResumePresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public PersonResumePresenter_Factory(
      MembersInjector<PersonResumePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These asserts guard against null arguments only when assertions are enabled; without them a
    // null is kept and breaks get later.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PersonResumePresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new PersonResumePresenter(dataManagerProvider.get()));
  }

  /**
   * Static shortcut equivalent to calling the constructor.
   */
  public static Factory<PersonResumePresenter> create(
      MembersInjector<PersonResumePresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new PersonResumePresenter_Factory(membersInjector, dataManagerProvider);
  }
}
