/*
 * Dagger Factory for PasswordPresenter, which unlike the other presenters here needs two
 * constructor dependencies. Each get() pulls a BaseDataManager and a Context from their providers,
 * builds a new presenter and runs the members injector on it; create() just wraps the constructor.
 */
package com.bravilor.smarttown.composition.me.presenter;

import android.content.Context;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PasswordPresenterFactory implements Factory<PasswordPresenter> {
  private final MembersInjector<PasswordPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;
  private final Provider<Context> contextProvider;

  public PasswordPresenterFactory(
      MembersInjector<PasswordPresenter> membersInjector,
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
  public PasswordPresenter get() {  
    // Both providers are queried on every call, so each presenter receives whatever instances the
    // providers return at that time, and member injection runs only after construction.
    return MembersInjectors.injectMembers(
        membersInjector,
        new PasswordPresenter(dataManagerProvider.get(), contextProvider.get()));
  }

  public static Factory<PasswordPresenter> create(
          MembersInjector<PasswordPresenter> membersInjector,
          Provider<BaseDataManager> dataManagerProvider,
          Provider<Context> contextProvider) {  
    return new PasswordPresenterFactory(membersInjector, dataManagerProvider, contextProvider);
  }
}
