/*
 * Creates a fresh SignUpPresenter on each get, constructed with the provider's data manager and
 * then passed through membersInjector.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SignUpPresenterFactory implements Factory<SignUpPresenter> {
    /**
     * Applied to each new presenter after its constructor runs.
     */
    private final MembersInjector<SignUpPresenter> membersInjector;

    /**
     * Queried on every get, so each presenter receives whatever data manager the provider returns
     * at that moment.
     */
    private final Provider<BaseDataManager> dataManagerProvider;

    public SignUpPresenterFactory(
            MembersInjector<SignUpPresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        // These checks run only with Java assertions enabled, so in normal runs null arguments are
        // stored unchecked.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SignUpPresenter get() {
        return MembersInjectors.injectMembers(
                membersInjector, new SignUpPresenter(dataManagerProvider.get()));
    }

    /**
     * Static shortcut that only calls the constructor.
     */
    public static Factory<SignUpPresenter> create(
            MembersInjector<SignUpPresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        return new SignUpPresenterFactory(membersInjector, dataManagerProvider);
    }
}
