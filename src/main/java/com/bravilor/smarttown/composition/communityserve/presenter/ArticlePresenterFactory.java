package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Dagger factory that builds the presenter from the BaseDataManager provider and then runs member
 * injection on it.
 */
public final class ArticlePresenterFactory implements Factory<ArticlePresenter> {
  private final MembersInjector<ArticlePresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public ArticlePresenterFactory(MembersInjector<ArticlePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {  
    // Both arguments must be non-null. These asserts only check that when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ArticlePresenter get() {  
    return createPresenter();
  }

  public ArticlePresenter createPresenter() {
    // Each get() builds a new presenter. Nothing is cached here.
    return MembersInjectors.injectMembers(membersInjector, new ArticlePresenter(dataManagerProvider.get()));
  }

  public static Factory<ArticlePresenter> create(MembersInjector<ArticlePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    return new ArticlePresenterFactory(membersInjector, dataManagerProvider);
  }
}
