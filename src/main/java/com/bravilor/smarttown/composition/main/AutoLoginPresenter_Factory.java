package com.bravilor.smarttown.composition.main;

import android.content.Context;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

/**
 * Each get() creates a new AutoLoginPresenter from the data manager and Context providers. It then
 * passes the presenter, with membersInjector, to a.a.c.a.
 */
public final class AutoLoginPresenter_Factory implements a.a.b_2<AutoLoginPresenter> {
  private final a.a_2<AutoLoginPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  /**
   * The arguments are checked only by asserts, which do not run unless assertions are enabled.
   */
  public AutoLoginPresenter_Factory(
      a.a_2<AutoLoginPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<Context> contextProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AutoLoginPresenter get() {  
    return a.a.c.a(
        membersInjector,
        new AutoLoginPresenter(dataManagerProvider.get(), contextProvider.get()));
  }

  public static a.a.b_2<AutoLoginPresenter> create(
      a.a_2<AutoLoginPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<Context> contextProvider) {  
    return new AutoLoginPresenter_Factory(membersInjector, dataManagerProvider, contextProvider);
  }
}
