/*
 * Dagger members injector that sets RecruitDetailsActivity's presenter field to a RecruitPresenter
 * from the stored provider each time injectMembers runs, so whether the presenter is new or shared
 * depends on the provider's scope. A null activity raises NullPointerException before the provider
 * is asked for anything.
 */
package com.bravilor.smarttown.composition.me.view;

import com.bravilor.smarttown.composition.me.presenter.RecruitPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecruitDetailsActivityMembersInjector
    implements MembersInjector<RecruitDetailsActivity> {
  private final Provider<RecruitPresenter> presenterProvider;

  public RecruitDetailsActivityMembersInjector(Provider<RecruitPresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RecruitDetailsActivity> create(
      Provider<RecruitPresenter> presenterProvider) {
    return new RecruitDetailsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RecruitDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
