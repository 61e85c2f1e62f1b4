package com.bravilor.smarttown.composition.main;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

/**
 * Builds a MainPresenter from the data manager provider. Every get() call creates a new instance.
 */
public final class MainDataFactory implements a.a.b_2<MainPresenter> {
  private final a.a_2<MainPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  /**
   * The null checks are asserts, so they only run when assertions are enabled.
   */
  public MainDataFactory(a.a_2<MainPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public MainPresenter get() {  
    return a.a.c.a(
        membersInjector, new MainPresenter(dataManagerProvider.get()));
  }

  public static a.a.b_2<MainPresenter> create(
      a.a_2<MainPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {  
    return new MainDataFactory(membersInjector, dataManagerProvider);
  }
}
