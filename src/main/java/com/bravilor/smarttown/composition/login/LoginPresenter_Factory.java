package com.bravilor.smarttown.composition.login;

import android.content.Context;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This class is an implementation of {@link Factory} that allows Dagger to generate a provider
 * for {@link LoginPresenter}.
 *
 * <p>Calling {@link #get} on the provider this factory creates will cause Dagger to invoke the
 * {@code @Inject}-annotated constructor, performing member injection as necessary.
 */
public final class LoginPresenter_Factory
    implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  private final Provider<Context> contextProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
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
  public LoginPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector,
        new LoginPresenter(dataManagerProvider.get(), contextProvider.get()));
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider,
      Provider<Context> contextProvider) {
    return new LoginPresenter_Factory(membersInjector, dataManagerProvider, contextProvider);
  }
}
