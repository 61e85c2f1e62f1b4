/*
 * Writes a CollectionPresenter into a CollectionActivity's mPresenter field. create and the
 * constructor only wrap the provider, and injectMembers does the work by calling get() on it each
 * time it runs.
 */
package com.bravilor.smarttown.composition.me.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.me.presenter.CollectionPresenter;

import javax.inject.Provider;

public final class CollectionActivity_MembersInjector
    implements MembersInjector<CollectionActivity> {
  private final Provider<CollectionPresenter> mPresenterProvider;

  public CollectionActivity_MembersInjector(Provider<CollectionPresenter> mPresenterProvider) {
    // With assertions disabled this check is skipped, and a null provider only shows up later as a
    // NullPointerException from get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CollectionActivity> create(
      Provider<CollectionPresenter> mPresenterProvider) {
    return new CollectionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CollectionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
