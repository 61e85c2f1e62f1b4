/*
 * Injects a ProfilePresenter into the presenter field of a ComplaintsManagerActivity. It uses a
 * provider fixed at construction and reads it on each injectMembers call, after rejecting a null
 * target.
 */
package com.bravilor.smarttown.composition.me.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.me.presenter.ProfilePresenter;

import javax.inject.Provider;

public final class ComplaintsManagerActivity_MembersInjector
    implements MembersInjector<ComplaintsManagerActivity> {
  private final Provider<ProfilePresenter> presenterProvider;

  public ComplaintsManagerActivity_MembersInjector(Provider<ProfilePresenter> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComplaintsManagerActivity> create(
      Provider<ProfilePresenter> presenterProvider) {
    return new ComplaintsManagerActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComplaintsManagerActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The activity's field must be declared as ProfilePresenter or a supertype of it for this
    // assignment to compile.
    instance.presenter = presenterProvider.get();
  }
}
