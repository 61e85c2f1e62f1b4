/*
 * Dagger factory for ComplaintPresenter. Each get() takes a BaseDataManager from the provider,
 * constructs a new presenter with it and runs the members injector on that instance before
 * returning it.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

public final class ComplaintPresenterFactory implements dagger.internal.Factory {
    private final dagger.MembersInjector<ComplaintPresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    public ComplaintPresenterFactory(dagger.MembersInjector<ComplaintPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        // These asserts are checked only when assertions are enabled. Otherwise null arguments are
        // stored unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public Object get() {
        return newInstance();
    }

    public ComplaintPresenter newInstance() {
        // Nothing is cached. Every call asks the provider again and returns a distinct presenter.
        return dagger.internal.MembersInjectors.injectMembers(membersInjector, new ComplaintPresenter(dataManagerProvider.get()));
    }

    public static dagger.internal.Factory<ComplaintPresenter> create(dagger.MembersInjector<ComplaintPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new ComplaintPresenterFactory(membersInjector, dataManagerProvider);
    }
}
