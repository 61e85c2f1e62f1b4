/*
 * Builds a new PositionPresenter2 on every get from the provider's data manager, then passes the
 * instance through membersInjector before returning it.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PositionPresenterFactory2 implements Factory<PositionPresenter2> {
    /**
     * Runs after construction in get, on the already built presenter.
     */
    private final MembersInjector<PositionPresenter2> membersInjector;

    private final Provider<BaseDataManager> dataManagerProvider;

    public PositionPresenterFactory2(
            MembersInjector<PositionPresenter2> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        // Checked only when Java assertions are enabled; with them off a null argument is stored,
        // and a null provider fails later in get.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public PositionPresenter2 get() {
        return MembersInjectors.injectMembers(
                membersInjector, new PositionPresenter2(dataManagerProvider.get()));
    }

    public static Factory<PositionPresenter2> create(
            MembersInjector<PositionPresenter2> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        // Same result as calling the constructor directly.
        return new PositionPresenterFactory2(membersInjector, dataManagerProvider);
    }
}
