package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.CollectionPresenter;

import javax.inject.Provider;

/**
 * Dagger injector that sets JobDetailActivity.presenter from a CollectionPresenter provider.
 */
public final class JobDetailActivity_MembersInjector implements MembersInjector<JobDetailActivity> {
  private final Provider<CollectionPresenter> provider;

  public JobDetailActivity_MembersInjector(Provider<CollectionPresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<JobDetailActivity> create(Provider<CollectionPresenter> provider) {
    return new JobDetailActivity_MembersInjector(provider);
  }

  @Override
  public void injectMembers(JobDetailActivity instance) {
    // A null instance throws before any field is written. Each call takes a fresh get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
