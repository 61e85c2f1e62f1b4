/*
 * Assigns a JobPresenter, supplied by a Provider, to the presenter field of a ReleaseActivity.
 * create wraps the constructor, and injectMembers rejects a null activity with a
 * NullPointerException before touching the provider.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.JobPresenter;

import javax.inject.Provider;

public final class ReleaseActivityMembersInjector implements MembersInjector<ReleaseActivity> {
    private final Provider<JobPresenter> provider;

    public ReleaseActivityMembersInjector(Provider<JobPresenter> provider){
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ReleaseActivity> create(Provider<JobPresenter> provider) {
        return new ReleaseActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ReleaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The provider is queried on every call, so each injection gets the provider's current
            // result.
            instance.presenter = provider.get();
        }
    }
}
