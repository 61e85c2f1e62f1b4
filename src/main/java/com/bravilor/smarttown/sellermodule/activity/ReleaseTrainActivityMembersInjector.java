/*
 * Sets the presenter of a ReleaseTrainActivity to a TrainPresenter obtained from the stored
 * Provider. create returns a new injector around the same provider, and injectMembers expects a
 * non-null activity, throwing a NullPointerException otherwise.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.TrainPresenter;

import javax.inject.Provider;

public final class ReleaseTrainActivityMembersInjector implements MembersInjector<ReleaseTrainActivity> {
    private final Provider<TrainPresenter> provider;

    public ReleaseTrainActivityMembersInjector(Provider<TrainPresenter> provider){
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ReleaseTrainActivity> create(Provider<TrainPresenter> provider) {
        return new ReleaseTrainActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ReleaseTrainActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call gets a presenter from the provider again, not a cached one.
            instance.presenter = provider.get();
        }
    }
}
