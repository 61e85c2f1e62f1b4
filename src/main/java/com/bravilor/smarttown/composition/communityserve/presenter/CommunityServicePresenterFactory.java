/*
 * Dagger factory that builds a new CommunityServicePresenter on each get(). It takes a
 * BaseDataManager from the provider and passes it to the @Inject constructor. It then runs the
 * members injector on the instance before returning it.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class CommunityServicePresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<CommunityServicePresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    public CommunityServicePresenterFactory(dagger.MembersInjector<CommunityServicePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        // These asserts run only when assertions are enabled. Otherwise null arguments are stored
        // unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public CommunityServicePresenter newInstance() {
        // Nothing is cached. Each call asks the provider again and returns a distinct presenter.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new CommunityServicePresenter(dataManagerProvider.get()));
    }

    public static dagger.internal.Factory<CommunityServicePresenter> create(dagger.MembersInjector<CommunityServicePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new CommunityServicePresenterFactory(membersInjector, dataManagerProvider);
    }
}
