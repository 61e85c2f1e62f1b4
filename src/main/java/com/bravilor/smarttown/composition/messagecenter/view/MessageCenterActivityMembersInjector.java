/*
 * Fills the presenter field of a MessageCenterActivity with the value from a Provider each time
 * injectMembers is called.
 */
package com.bravilor.smarttown.composition.messagecenter.view;

import com.bravilor.smarttown.composition.messagecenter.presenter.MessageCenterPresenter;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MessageCenterActivityMembersInjector implements MembersInjector<MessageCenterActivity> {

    private final Provider<MessageCenterPresenter> provider;

    public MessageCenterActivityMembersInjector(Provider<MessageCenterPresenter> provider) {
        // This check runs only when Java assertions are enabled.
        assert provider != null;
        this.provider = provider;
    }

    public static MembersInjector<MessageCenterActivity> create(Provider<MessageCenterPresenter> provider) {
        return new MessageCenterActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MessageCenterActivity instance) {
        // A null target fails at once with a NullPointerException. Otherwise each call takes a
        // fresh value from the provider.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.presenter = provider.get();
        }
    }
}
