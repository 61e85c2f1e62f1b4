/*
 * Injects a ComplaintsPresenter2 into the presenter field of a ComplaintsDetailsActivity. The
 * provider passed to create or to the constructor is kept final and queried on every injectMembers
 * call.
 */
package com.bravilor.smarttown.composition.me.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.me.presenter.ComplaintsPresenter2;

import javax.inject.Provider;

public final class ComplaintsDetailsActivity_MembersInjector
    implements MembersInjector<ComplaintsDetailsActivity> {
  private final Provider<ComplaintsPresenter2> presenterProvider;

  public ComplaintsDetailsActivity_MembersInjector(
      Provider<ComplaintsPresenter2> presenterProvider) {
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ComplaintsDetailsActivity> create(
      Provider<ComplaintsPresenter2> presenterProvider) {
    return new ComplaintsDetailsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ComplaintsDetailsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // This overwrites whatever the field held, so injecting the same activity twice leaves it with
    // the object from the second get() call.
    instance.presenter = presenterProvider.get();
  }
}
