/*
 * Dagger Factory for ComplaintsPresenter that returns a new instance on every get() rather than
 * caching one. The constructor's asserts reject null collaborators only when Java assertions are
 * enabled; otherwise nulls pass through until get() uses them.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ComplaintsPresenterFactory implements Factory<ComplaintsPresenter> {
    private final MembersInjector<ComplaintsPresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    public ComplaintsPresenterFactory(
            MembersInjector<ComplaintsPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ComplaintsPresenter get() {
        // The presenter is built from the provider's current BaseDataManager and then completed by
        // the members injector before being returned.
        return MembersInjectors.injectMembers(membersInjector, new ComplaintsPresenter(dataManagerProvider.get()));
    }

    public static Factory<ComplaintsPresenter> create(
            MembersInjector<ComplaintsPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new ComplaintsPresenterFactory(membersInjector, dataManagerProvider);
    }
}
