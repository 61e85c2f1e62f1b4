/*
 * Fills ComplaintsActivity.complaintsPresenter with a ComplaintPresenter from the Provider given
 * at construction, once per injectMembers call.
 */
package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.ComplaintPresenter;

import javax.inject.Provider;

public final class ComplaintsActivity_MembersInjector implements MembersInjector<ComplaintsActivity> {
  private final Provider<ComplaintPresenter> provider;

  public ComplaintsActivity_MembersInjector(Provider<ComplaintPresenter> provider) {
    // Checked only when assertions are on; otherwise a null provider surfaces at the first
    // injectMembers call.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<ComplaintsActivity> create(Provider<ComplaintPresenter> provider) {
    return new ComplaintsActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(ComplaintsActivity instance) {
    // Null targets are refused before any presenter is requested.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.complaintsPresenter = provider.get();
  }
}
