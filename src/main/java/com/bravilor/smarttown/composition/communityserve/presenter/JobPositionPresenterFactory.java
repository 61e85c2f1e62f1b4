/*
 * A Dagger factory that creates a new JobPositionPresenter on every get call. It takes a
 * BaseDataManager from the provider, passes it to the constructor, then runs the members injector
 * on the new instance before returning it.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class JobPositionPresenterFactory
        implements Factory<JobPositionPresenter> {
    private final MembersInjector<JobPositionPresenter> membersInjector;

    private final Provider<BaseDataManager> dataManagerProvider;


    public JobPositionPresenterFactory(
            MembersInjector<JobPositionPresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        // These checks only fire with assertions enabled. Without them, a null argument surfaces
        // later, when get uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;

    }

    @Override
    public JobPositionPresenter get() {
        return createPresenter();
    }

    /**
     * Member injection happens after construction. The same instance that was constructed is
     * returned.
     */
    public JobPositionPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new JobPositionPresenter(dataManagerProvider.get()));
    }

    /**
     * This is a static shortcut for the constructor, typed as the Factory interface.
     */
    public static Factory<JobPositionPresenter> create(
            MembersInjector<JobPositionPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new JobPositionPresenterFactory(membersInjector, dataManagerProvider);
    }

}
