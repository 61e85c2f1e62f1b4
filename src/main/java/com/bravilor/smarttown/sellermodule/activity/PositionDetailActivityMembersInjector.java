/*
 * Gives a PositionDetailActivity its PositionPresenter by reading one from the stored Provider
 * each time injectMembers runs. The instance must not be null, and create builds the same injector
 * as the constructor does.
 */
package com.bravilor.smarttown.sellermodule.activity;

import dagger.MembersInjector;

import com.bravilor.smarttown.sellermodule.presenter.PositionPresenter;

import javax.inject.Provider;

public final class PositionDetailActivityMembersInjector implements MembersInjector<PositionDetailActivity> {
    private final Provider<PositionPresenter> provider;

    public PositionDetailActivityMembersInjector(Provider<PositionPresenter> provider){
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<PositionDetailActivity> create(Provider<PositionPresenter> provider) {
        return new PositionDetailActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(PositionDetailActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Whether this presenter is new or shared depends on how the provider is bound.
            instance.presenter = provider.get();
        }
    }
}
