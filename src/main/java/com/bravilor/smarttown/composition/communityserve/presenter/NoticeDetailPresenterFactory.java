/*
 * A Dagger factory for NoticeDetailPresenter. Every get pulls a BaseDataManager from the provider,
 * constructs a new presenter with it, then applies member injection to that instance and returns
 * it.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeDetailPresenterFactory
        implements Factory<NoticeDetailPresenter> {
    private final MembersInjector<NoticeDetailPresenter> membersInjector;

    private final Provider<BaseDataManager> dataManagerProvider;


    public NoticeDetailPresenterFactory(
            MembersInjector<NoticeDetailPresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        // The asserts guard against null only when assertions are enabled. Otherwise a null
        // provider fails on the first get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;

    }

    @Override
    public NoticeDetailPresenter get() {
        return createPresenter();
    }

    /**
     * The presenter is built first and member-injected second. No instance is reused between
     * calls.
     */
    public NoticeDetailPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new NoticeDetailPresenter(dataManagerProvider.get()));
    }

    /**
     * This is a static creator that returns the factory as its Factory interface.
     */
    public static Factory<NoticeDetailPresenter> create(
            MembersInjector<NoticeDetailPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new NoticeDetailPresenterFactory(membersInjector, dataManagerProvider);
    }

}
