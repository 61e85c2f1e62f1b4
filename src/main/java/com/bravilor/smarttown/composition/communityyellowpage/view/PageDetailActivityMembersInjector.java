/*
 * Dagger members injector that sets the presenter field of PageDetailActivity. The provider is
 * kept from construction, and each injectMembers call assigns a fresh provider result. A null
 * activity is rejected with NullPointerException before any field is touched.
 */
package com.bravilor.smarttown.composition.communityyellowpage.view;

import com.bravilor.smarttown.composition.communityyellowpage.presenter.PageDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageDetailActivityMembersInjector implements MembersInjector<PageDetailActivity> {
  private final Provider<PageDetailPresenter> presenterProvider;

  public PageDetailActivityMembersInjector(Provider<PageDetailPresenter> presenterProvider) {
    // This is an assert only, so it is skipped when assertions are disabled.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PageDetailActivity> create(Provider<PageDetailPresenter> presenterProvider) {
    return new PageDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PageDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
