/*
 * Dagger members injector for RecruitActivity: injectMembers takes a RecruitPresenter2 from the
 * provider given at construction and stores it in the activity's presenter field. The static
 * create factory only wraps the constructor, and the constructor's assert checks the provider only
 * when Java assertions are enabled.
 */
package com.bravilor.smarttown.composition.me.view;

import com.bravilor.smarttown.composition.me.presenter.RecruitPresenter2;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitActivityMembersInjector implements MembersInjector<RecruitActivity> {
  private final Provider<RecruitPresenter2> presenterProvider;

  public RecruitActivityMembersInjector(Provider<RecruitPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecruitActivity> create(
      Provider<RecruitPresenter2> presenterProvider) {
    return new RecruitActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecruitActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
