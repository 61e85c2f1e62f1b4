/*
 * Dagger Factory that builds a new PhonePresenter on each get() from the provided BaseDataManager,
 * then applies the members injector. The constructor stores both collaborators after assertion
 * checks that only run when assertions are enabled.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PhonePresenterFactory implements Factory<PhonePresenter> {
  private final MembersInjector<PhonePresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public PhonePresenterFactory(
      MembersInjector<PhonePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {  
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public PhonePresenter get() {  
    // Injection order is constructor first and members second, so injected fields become available
    // only after construction.
    return MembersInjectors.injectMembers(
        membersInjector, new PhonePresenter(dataManagerProvider.get()));
  }

  public static Factory<PhonePresenter> create(
      MembersInjector<PhonePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {  
    return new PhonePresenterFactory(membersInjector, dataManagerProvider);
  }
}
