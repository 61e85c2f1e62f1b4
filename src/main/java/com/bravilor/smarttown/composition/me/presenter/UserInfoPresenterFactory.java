/*
 * Dagger Factory supplying UserInfoPresenter instances: each get() builds a new presenter from the
 * provider's BaseDataManager and hands it to the members injector before returning it. create()
 * simply wraps the constructor.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class UserInfoPresenterFactory implements Factory<UserInfoPresenter> {
    private final MembersInjector<UserInfoPresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    public UserInfoPresenterFactory(
            MembersInjector<UserInfoPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        // Null arguments are rejected here only when Java assertions are enabled.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public UserInfoPresenter get() {
        // Constructor injection runs before member injection, so any @Inject fields are filled
        // only once construction has finished.
        return MembersInjectors.injectMembers(membersInjector, new UserInfoPresenter(dataManagerProvider.get()));
    }

    public static Factory<UserInfoPresenter> create(
            MembersInjector<UserInfoPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new UserInfoPresenterFactory(membersInjector, dataManagerProvider);
    }
}
