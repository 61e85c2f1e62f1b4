/*
 * Dagger factory that builds a new AddressPresenter on every get call. It passes the
 * BaseDataManager from the provider to the constructor, then runs the members injector on the new
 * instance before returning it.
 */
package com.bravilor.smarttown.composition.resume.view.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AddressPresenter_Factory implements Factory<AddressPresenter> {
  private final MembersInjector<AddressPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public AddressPresenter_Factory(
      MembersInjector<AddressPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null is stored and fails later inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public AddressPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new AddressPresenter(dataManagerProvider.get()));
  }

  /**
   * Static entry point that is equivalent to calling the constructor directly.
   */
  public static Factory<AddressPresenter> create(
      MembersInjector<AddressPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new AddressPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
