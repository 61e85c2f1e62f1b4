/*
 * Builds ForgetPresenter instances for injection. Each get call constructs a new presenter from
 * the data-manager provider's current value and then runs the members injector on it. The static
 * create method wires the two dependencies into a factory.
 */
package com.bravilor.smarttown.composition.login.forget;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ForgetPresenter_Factory implements Factory<ForgetPresenter> {
  private final MembersInjector<ForgetPresenter> membersInjector;
  private final Provider<BaseDataManager> dataManagerProvider;

  @Override
  public ForgetPresenter get() {
    return newInstance();
  }

  public ForgetPresenter_Factory(MembersInjector<ForgetPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  /**
   * Constructor injection comes first and field injection second; the object returned by
   * injectMembers is what get hands out.
   */
  public ForgetPresenter newInstance() {
    return MembersInjectors.injectMembers(
        membersInjector, new ForgetPresenter(dataManagerProvider.get()));
  }

  public static Factory<ForgetPresenter> create(
      MembersInjector<ForgetPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new ForgetPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
