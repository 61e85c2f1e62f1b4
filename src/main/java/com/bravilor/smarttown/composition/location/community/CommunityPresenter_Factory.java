package com.bravilor.smarttown.composition.location.community;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * This class is an implementation of {@link Factory} that allows Dagger to generate a provider
 * for {@link CommunityPresenter}.
 *
 * <p>Calling {@link #get} on the provider this factory creates will cause Dagger to invoke the
 * {@code @Inject}-annotated constructor, performing member injection as necessary.
 */
public final class CommunityPresenter_Factory
    implements Factory<CommunityPresenter> {
  private final MembersInjector<CommunityPresenter> membersInjector;

  private final Provider<BaseDataManager> dataManagerProvider;

  public CommunityPresenter_Factory(
      MembersInjector<CommunityPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommunityPresenter get() {
    return MembersInjectors.injectMembers(
        membersInjector, new CommunityPresenter(dataManagerProvider.get()));
  }

  public static Factory<CommunityPresenter> create(
      MembersInjector<CommunityPresenter> membersInjector,
      Provider<BaseDataManager> dataManagerProvider) {
    return new CommunityPresenter_Factory(membersInjector, dataManagerProvider);
  }
}
