/*
 * Lets Dagger build IntegralHistoryPresenter. Every get call makes a fresh presenter from a
 * BaseDataManager taken from the provider, then passes it through the members injector before
 * returning it.
 */
package com.bravilor.smarttown.composition.integralRelated.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class IntegralHistoryPresenter_Factory implements Factory<IntegralHistoryPresenter> {
  private final MembersInjector<IntegralHistoryPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  public IntegralHistoryPresenter_Factory(MembersInjector<IntegralHistoryPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These checks run only with assertions enabled; otherwise a null argument is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public IntegralHistoryPresenter get() {
    // The presenter is fully constructed before member injection, so injected members see its data
    // manager already set.
    return MembersInjectors.injectMembers(
        membersInjector, new IntegralHistoryPresenter(dataManagerProvider.get()));
  }

  public static Factory<IntegralHistoryPresenter> create(MembersInjector<IntegralHistoryPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new IntegralHistoryPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
