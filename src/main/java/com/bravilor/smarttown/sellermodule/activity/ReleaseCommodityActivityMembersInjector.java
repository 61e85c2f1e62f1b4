/*
 * Injects a CommodityPresenter2 into the presenter field of a ReleaseCommodityActivity, taking it
 * from the Provider held since construction. create is a static factory for the same injector, and
 * a null activity passed to injectMembers throws instead of being filled.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.CommodityPresenter2;

import javax.inject.Provider;

public final class ReleaseCommodityActivityMembersInjector implements MembersInjector<ReleaseCommodityActivity> {
    private final Provider<CommodityPresenter2> provider;

    public ReleaseCommodityActivityMembersInjector(Provider<CommodityPresenter2> provider){
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ReleaseCommodityActivity> create(Provider<CommodityPresenter2> provider) {
        return new ReleaseCommodityActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ReleaseCommodityActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The field is written directly, so it must be visible from this package.
            instance.presenter = provider.get();
        }
    }
}
