/*
 * Gives a SellerCooperationActivity its CompanyPresenter by calling the stored Provider inside
 * injectMembers. The injector keeps no other state, create builds it the same way the constructor
 * does, and a null activity causes a NullPointerException.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.CompanyPresenter;

import javax.inject.Provider;

public final class SellerCooperationActivityMembersInjector implements MembersInjector<SellerCooperationActivity> {
    private final Provider<CompanyPresenter> provider;

    public SellerCooperationActivityMembersInjector(Provider<CompanyPresenter> provider){
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SellerCooperationActivity> create(Provider<CompanyPresenter> provider) {
        return new SellerCooperationActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(SellerCooperationActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The presenter is read from the provider at injection time, not at construction time.
            instance.presenter = provider.get();
        }
    }
}
