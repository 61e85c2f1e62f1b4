/*
 * A Dagger factory for PersonResumePresenter. Every get call takes a BaseDataManager from the
 * provider, constructs a new presenter with it, then runs member injection on that instance and
 * returns it.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PersonResumePresenterFactory
        implements Factory<PersonResumePresenter> {
    private final MembersInjector<PersonResumePresenter> membersInjector;

    private final Provider<BaseDataManager> dataManagerProvider;


    public PersonResumePresenterFactory(
            MembersInjector<PersonResumePresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        // The asserts reject null arguments only when assertions are enabled. Otherwise the null
        // is stored and fails when get runs.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;

    }

    @Override
    public PersonResumePresenter get() {
        return createPresenter();
    }

    /**
     * The presenter is constructed first and member-injected afterwards. A new instance is
     * returned each time.
     */
    public PersonResumePresenter createPresenter() {
        return MembersInjectors.injectMembers(
                membersInjector,
                new PersonResumePresenter(dataManagerProvider.get()));
    }

    /**
     * This is a static creator returning the factory through its Factory interface.
     */
    public static Factory<PersonResumePresenter> create(
            MembersInjector<PersonResumePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new PersonResumePresenterFactory(membersInjector, dataManagerProvider);
    }

}
