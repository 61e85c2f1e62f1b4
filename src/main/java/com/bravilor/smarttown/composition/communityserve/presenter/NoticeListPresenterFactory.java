/*
 * A Dagger factory that yields a new NoticeListPresenter per get call. It constructs the presenter
 * with a BaseDataManager taken from the provider, then runs the members injector on it before
 * returning it.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class NoticeListPresenterFactory
        implements Factory<NoticeListPresenter> {
    private final MembersInjector<NoticeListPresenter> membersInjector;

    private final Provider<BaseDataManager> dataManagerProvider;


    public NoticeListPresenterFactory(
            MembersInjector<NoticeListPresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        // These checks take effect only with assertions on. Otherwise a null argument is kept and
        // fails at get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;

    }

    @Override
    public NoticeListPresenter get() {
        return createPresenter();
    }

    /**
     * Construction comes before member injection, and the constructed instance itself is returned.
     */
    public NoticeListPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new NoticeListPresenter(dataManagerProvider.get()));
    }

    /**
     * This static factory method only forwards to the constructor.
     */
    public static Factory<NoticeListPresenter> create(
            MembersInjector<NoticeListPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new NoticeListPresenterFactory(membersInjector, dataManagerProvider);
    }

}
