/*
 * Writes a TrainPresenter from the held Provider into the presenter field of a
 * SellerTrainActivity. create is a static factory for the same injector, and injectMembers
 * requires a non-null activity, throwing a NullPointerException otherwise.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.TrainPresenter;

import javax.inject.Provider;

public final class SellerTrainActivityMembersInjector implements MembersInjector<SellerTrainActivity> {
    private final Provider<TrainPresenter> provider;

    public SellerTrainActivityMembersInjector(Provider<TrainPresenter> provider){
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SellerTrainActivity> create(Provider<TrainPresenter> provider) {
        return new SellerTrainActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(SellerTrainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is asked again on every injection into an activity.
            instance.presenter = provider.get();
        }
    }
}
