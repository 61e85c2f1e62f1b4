/*
 * Fills the presenter field of a PerRreviewResumAcrivity with a ResumePresenter taken from the
 * given Provider. create is a static factory for the same injector, and each injectMembers call
 * asks the provider for a presenter again.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.ResumePresenter;

import javax.inject.Provider;

public final class PerRreviewResumAcrivityMembersInjector implements MembersInjector<PerRreviewResumAcrivity> {
    private final Provider<ResumePresenter> provider;

    public PerRreviewResumAcrivityMembersInjector(Provider<ResumePresenter> provider){
        // This check runs only when assertions are enabled; otherwise a null provider fails later,
        // at get().
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<PerRreviewResumAcrivity> create(Provider<ResumePresenter> provider) {
        return new PerRreviewResumAcrivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(PerRreviewResumAcrivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = provider.get();
        }
    }
}
