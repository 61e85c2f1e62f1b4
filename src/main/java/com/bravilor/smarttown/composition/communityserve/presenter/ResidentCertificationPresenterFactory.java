/*
 * A Dagger factory that creates a new ResidentCertificationPresenter on each get call. It takes
 * one BaseDataManager and one Context from their providers at that moment, passes both to the
 * constructor in that order, then runs the members injector on the new instance and returns it.
 * Since both values are fetched per call, each presenter receives whatever the providers hand out
 * at that time.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.content.Context;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResidentCertificationPresenterFactory
        implements Factory<ResidentCertificationPresenter> {
    private final MembersInjector<ResidentCertificationPresenter> membersInjector;

    private final Provider<BaseDataManager> dataManagerProvider;
    /**
     * This supplies the second constructor argument, which the presenter stores separately from
     * the context it inherits from its base class.
     */
    private final Provider<Context> contextProvider;


    public ResidentCertificationPresenterFactory(
            MembersInjector<ResidentCertificationPresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider, Provider<Context> contextProvider) {
        // All three checks apply only with assertions enabled. Otherwise a null provider is kept
        // and fails when get calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public ResidentCertificationPresenter get() {
        return createPresenter();
    }

    /**
     * The arguments must follow the constructor's order, data manager first and context second.
     * Member injection runs after construction, on the same instance that is returned.
     */
    public ResidentCertificationPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new ResidentCertificationPresenter(dataManagerProvider.get(), contextProvider.get()));
    }

    /**
     * This static creator takes all three dependencies and returns the factory as its Factory
     * interface.
     */
    public static Factory<ResidentCertificationPresenter> create(
            MembersInjector<ResidentCertificationPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider, Provider<Context> contextProvider) {
        return new ResidentCertificationPresenterFactory(membersInjector, dataManagerProvider, contextProvider);
    }

}
