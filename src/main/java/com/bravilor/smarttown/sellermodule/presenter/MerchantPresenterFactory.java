/*
 * Builds a fresh MerchantPresenter on each get() call. The provider supplies the BaseDataManager
 * for the constructor, and the members injector then fills any injected members on the new object
 * before it is returned.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MerchantPresenterFactory implements Factory {
    private final MembersInjector<MerchantPresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public MerchantPresenterFactory(
            MembersInjector<MerchantPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        // These asserts guard against null arguments only when assertions are enabled. In a normal
        // run the nulls are kept until newInstance dereferences them.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public MerchantPresenter newInstance() {
        return MembersInjectors.injectMembers(
                        membersInjector, new MerchantPresenter(dataManagerProvider.get()));
    }

    /**
     * create is the static way to obtain this factory as a typed Factory<MerchantPresenter>.
     */
    public static Factory<MerchantPresenter> create(
            MembersInjector<MerchantPresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        return new MerchantPresenterFactory(membersInjector, dataManagerProvider);
    }
}
