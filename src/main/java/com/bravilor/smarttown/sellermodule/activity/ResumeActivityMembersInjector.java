/*
 * Fills the presenter field of a ResumeActivity with a ResumePresenter2 from the held Provider.
 * create wraps the constructor, and injectMembers throws for a null activity before asking the
 * provider for anything.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.ResumePresenter2;

import javax.inject.Provider;

public final class ResumeActivityMembersInjector implements MembersInjector<ResumeActivity> {
    private final Provider<ResumePresenter2> provider;

    public ResumeActivityMembersInjector(Provider<ResumePresenter2> provider){
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<ResumeActivity> create(Provider<ResumePresenter2> provider) {
        return new ResumeActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(ResumeActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // How many presenters exist depends on the provider's binding, not on this class.
            instance.presenter = provider.get();
        }
    }
}
