/*
 * Dagger factory for CommodityPresenter. Each get() or newInstance() call builds a fresh presenter
 * from the provider's current BaseDataManager, then applies the members injector to it.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommodityPresenterFactory implements Factory {
    private final MembersInjector<CommodityPresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public CommodityPresenterFactory(
            MembersInjector<CommodityPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        // These null checks depend on JVM assertions being enabled. Without them, a null argument
        // only surfaces when newInstance runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public CommodityPresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new CommodityPresenter(dataManagerProvider.get()));
    }

    /**
     * Static entry point that returns the factory typed as Factory<CommodityPresenter>.
     */
    public static Factory<CommodityPresenter> create(
            MembersInjector<CommodityPresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        return new CommodityPresenterFactory(membersInjector, dataManagerProvider);
    }
}
