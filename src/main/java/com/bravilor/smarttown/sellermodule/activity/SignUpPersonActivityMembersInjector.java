/*
 * Sets the presenter of a SignUpPersonActivity to a SignUpPresenter taken from the stored
 * Provider. create returns a new injector around the given provider, and injectMembers rejects a
 * null activity before the provider is called.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.SignUpPresenter;

import javax.inject.Provider;

public final class SignUpPersonActivityMembersInjector implements MembersInjector<SignUpPersonActivity> {
    private final Provider<SignUpPresenter> provider;

    public SignUpPersonActivityMembersInjector(Provider<SignUpPresenter> provider){
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<SignUpPersonActivity> create(Provider<SignUpPresenter> provider) {
        return new SignUpPersonActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(SignUpPersonActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each injection calls get() again, so the provider's binding decides whether
            // presenters are shared.
            instance.presenter = provider.get();
        }
    }
}
