/*
 * Dagger Factory for ProfilePresenter: get() constructs a presenter around the BaseDataManager
 * from its provider and passes it through the members injector, producing a separate instance per
 * call.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProfilePresenterFactory implements Factory<ProfilePresenter> {
    private final MembersInjector<ProfilePresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    public ProfilePresenterFactory(
            MembersInjector<ProfilePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public ProfilePresenter get() {
        // Members are injected only after construction, so injected fields are absent while the
        // constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new ProfilePresenter(dataManagerProvider.get()));
    }

    /**
     * Static shortcut that wraps the constructor with the same two arguments.
     */
    public static Factory<ProfilePresenter> create(
            MembersInjector<ProfilePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new ProfilePresenterFactory(membersInjector, dataManagerProvider);
    }
}
