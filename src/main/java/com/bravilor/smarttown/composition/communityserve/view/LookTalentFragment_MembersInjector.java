package com.bravilor.smarttown.composition.communityserve.view;

import dagger.MembersInjector;

import com.bravilor.smarttown.composition.communityserve.presenter.PersonResumePresenter;

import javax.inject.Provider;

/**
 * Dagger injector that sets LookTalentFragment.presenter from a PersonResumePresenter provider.
 */
public final class LookTalentFragment_MembersInjector implements MembersInjector<LookTalentFragment> {
  private final Provider<PersonResumePresenter> provider;

  public LookTalentFragment_MembersInjector(Provider<PersonResumePresenter> provider) {
    // Checked only when assertions are enabled.
    assert provider != null;
    this.provider = provider;
  }

  public static MembersInjector<LookTalentFragment> create(Provider<PersonResumePresenter> provider) {
    return new LookTalentFragment_MembersInjector(provider);
  }

  @Override
  public void injectMembers(LookTalentFragment instance) {
    // A null instance throws before any field is written. Each call takes a fresh get().
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = provider.get();
  }
}
