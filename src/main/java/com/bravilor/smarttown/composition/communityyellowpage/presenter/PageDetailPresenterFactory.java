/*
 * Builds PageDetailPresenter instances for Dagger. Each get() takes a BaseDataManager from the
 * provider, passes it to the constructor, then runs the members injector on the new object.
 * Nothing is cached, so every call returns a new presenter.
 */
package com.bravilor.smarttown.composition.communityyellowpage.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PageDetailPresenterFactory implements Factory<PageDetailPresenter> {
    private final MembersInjector<PageDetailPresenter> membersInjector;

    private final Provider<BaseDataManager> dataManagerProvider;

    public PageDetailPresenterFactory(MembersInjector<PageDetailPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        // These checks run only when Java assertions are enabled. Otherwise null arguments are
        // stored as given.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PageDetailPresenter get() {
        return createInstance();
    }

    public PageDetailPresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new PageDetailPresenter(dataManagerProvider.get()));
    }

    public static Factory<PageDetailPresenter> create(MembersInjector<PageDetailPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new PageDetailPresenterFactory(membersInjector, dataManagerProvider);
    }
}
