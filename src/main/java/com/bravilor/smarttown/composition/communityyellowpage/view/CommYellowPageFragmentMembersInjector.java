/*
 * Dagger members injector that fills the presenter field of CommYellowPageFragment. The provider
 * is stored once at construction and asked for a presenter on each injectMembers call, so every
 * injected fragment gets whatever that provider returns.
 */
package com.bravilor.smarttown.composition.communityyellowpage.view;

import com.bravilor.smarttown.composition.communityyellowpage.presenter.YellowPagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommYellowPageFragmentMembersInjector implements MembersInjector<CommYellowPageFragment> {
  private final Provider<YellowPagePresenter> presenterProvider;

  public CommYellowPageFragmentMembersInjector(Provider<YellowPagePresenter> presenterProvider) {
    // The null check is only an assert, so with assertions off a null provider passes here and
    // fails later in injectMembers.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommYellowPageFragment> create(Provider<YellowPagePresenter> presenterProvider) {
    return new CommYellowPageFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CommYellowPageFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is written directly, so it must not be private in CommYellowPageFragment.
    instance.presenter = presenterProvider.get();
  }
}
