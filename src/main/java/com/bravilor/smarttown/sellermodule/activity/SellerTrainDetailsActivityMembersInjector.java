/*
 * Injects a SignUpPresenter into a SellerTrainDetailsActivity, reading it from the Provider stored
 * when the injector was built. create wraps the constructor, and injectMembers throws a
 * NullPointerException for a null activity rather than skipping it.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.SignUpPresenter;

import javax.inject.Provider;

public final class SellerTrainDetailsActivityMembersInjector implements MembersInjector<SellerTrainDetailsActivity> {
    private final Provider<SignUpPresenter> provider;

    public SellerTrainDetailsActivityMembersInjector(Provider<SignUpPresenter> provider){
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SellerTrainDetailsActivity> create(Provider<SignUpPresenter> provider) {
        return new SellerTrainDetailsActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(SellerTrainDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Another activity in this package is also filled from a Provider of SignUpPresenter.
            instance.presenter = provider.get();
        }
    }
}
