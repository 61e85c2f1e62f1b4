/*
 * Produces a new PositionPresenter each time get() or newInstance() runs. It constructs the
 * presenter with the BaseDataManager the provider returns at that moment, then applies the members
 * injector.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PositionPresenterFactory implements Factory {
    private final MembersInjector<PositionPresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public PositionPresenterFactory(
            MembersInjector<PositionPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        // With assertions off these checks do nothing, and a null provider or injector is only
        // noticed when newInstance calls it.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public PositionPresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new PositionPresenter(dataManagerProvider.get()));
    }

    /**
     * Returns a new factory as Factory<PositionPresenter> for callers that need the typed
     * interface.
     */
    public static Factory<PositionPresenter> create(
            MembersInjector<PositionPresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        return new PositionPresenterFactory(membersInjector, dataManagerProvider);
    }
}
