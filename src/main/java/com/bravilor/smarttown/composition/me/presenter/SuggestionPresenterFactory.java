/*
 * Dagger Factory that creates a new SuggestionPresenter on each get(), wiring in the
 * BaseDataManager from its provider and then running the members injector. The constructor keeps
 * both collaborators, with null checks that apply only when assertions are enabled.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SuggestionPresenterFactory implements Factory<SuggestionPresenter> {
    private final MembersInjector<SuggestionPresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    public SuggestionPresenterFactory(
            MembersInjector<SuggestionPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SuggestionPresenter get() {
        // The data manager is fetched from the provider at each call rather than once in the
        // constructor.
        return MembersInjectors.injectMembers(membersInjector, new SuggestionPresenter(dataManagerProvider.get()));
    }

    public static Factory<SuggestionPresenter> create(
            MembersInjector<SuggestionPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new SuggestionPresenterFactory(membersInjector, dataManagerProvider);
    }
}
