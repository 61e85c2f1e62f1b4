package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import javax.inject.Provider;

/**
 * Builds a new ComplaintPresenter on every call. Nothing is cached between calls.
 */
public final class ComplaintPresenterFactory implements a.a.b_2 {
    private final a.a_2<ComplaintPresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    public ComplaintPresenterFactory(a.a_2<ComplaintPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        // Assertions run only when they are enabled, so a null argument is not otherwise rejected
        // here.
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
        // The presenter gets the provider's current data manager, is passed with membersInjector
        // to a.a.c.a, and that result is returned.
        return a.a.c.a(membersInjector, new ComplaintPresenter(dataManagerProvider.get()));
    }

    public static a.a.b_2<ComplaintPresenter> create(a.a_2<ComplaintPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new ComplaintPresenterFactory(membersInjector, dataManagerProvider);
    }
}
