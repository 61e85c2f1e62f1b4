/*
 * Dagger members injector for RegionSelectActivity: create wraps an AddressPresenter provider.
 * Each injectMembers call rejects a null activity, then sets regionPresenter from one get on that
 * provider. The constructor's non-null check is an assert, active only when assertions are
 * enabled.
 */
package com.bravilor.smarttown.composition.resume.view;

import com.bravilor.smarttown.composition.resume.view.presenter.AddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegionSelectActivityMembersInjector implements MembersInjector<RegionSelectActivity> {
    private final Provider<AddressPresenter> presenterProvider;

    public RegionSelectActivityMembersInjector(Provider<AddressPresenter> presenterProvider) {
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<RegionSelectActivity> create(Provider<AddressPresenter> presenterProvider) {
        return new RegionSelectActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(RegionSelectActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.regionPresenter = presenterProvider.get();
    }

}
