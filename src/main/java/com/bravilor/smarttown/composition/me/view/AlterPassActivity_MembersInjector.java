/*
 * Gives an AlterPassActivity its PasswordPresenter. The provider is stored at construction, and
 * each injectMembers call asks it for a presenter and writes that into the activity's presenter
 * field.
 */
package com.bravilor.smarttown.composition.me.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.me.presenter.PasswordPresenter;

import javax.inject.Provider;

public final class AlterPassActivity_MembersInjector implements MembersInjector<AlterPassActivity> {
  private final Provider<PasswordPresenter> presenterProvider;

  public AlterPassActivity_MembersInjector(Provider<PasswordPresenter> presenterProvider) {
    // Java runs assert only when assertions are enabled, so otherwise a null provider is stored
    // here and fails later at get().
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AlterPassActivity> create(
      Provider<PasswordPresenter> presenterProvider) {
    return new AlterPassActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AlterPassActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
