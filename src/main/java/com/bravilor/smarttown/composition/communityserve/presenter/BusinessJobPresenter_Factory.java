/*
 * Each get call builds a new presenter in a fixed order: it fetches a BaseDataManager from the
 * stored provider, constructs the presenter with it, then runs the members injector on that
 * instance and returns it. Nothing is cached, so repeated calls give separate presenters.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Produces BusinessJobPresenter instances. Each one gets a provided BaseDataManager and then member
 * injection.
 */
public final class BusinessJobPresenter_Factory
        implements Factory<BusinessJobPresenter> {
    private final MembersInjector<BusinessJobPresenter> membersInjector;

    private final Provider<BaseDataManager> dataManagerProvider;


    public BusinessJobPresenter_Factory(
            MembersInjector<BusinessJobPresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        // These asserts run only when the JVM has assertions enabled. Otherwise a null argument is
        // stored, and the failure appears only when get first uses it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;

    }

    @Override
    public BusinessJobPresenter get() {
        return createPresenter();
    }

    /**
     * The constructor runs before member injection, so injected fields are not yet set while the
     * constructor executes. MembersInjectors.injectMembers returns the same instance it was
     * passed.
     */
    public BusinessJobPresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new BusinessJobPresenter(dataManagerProvider.get()));
    }

    /**
     * This static entry point wraps the constructor and exposes the result only through the
     * Factory interface.
     */
    public static Factory<BusinessJobPresenter> create(
            MembersInjector<BusinessJobPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new BusinessJobPresenter_Factory(membersInjector, dataManagerProvider);
    }

}
