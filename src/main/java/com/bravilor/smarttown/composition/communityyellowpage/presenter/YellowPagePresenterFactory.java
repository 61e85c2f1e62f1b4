/*
 * Creates YellowPagePresenter instances for Dagger. get() takes a BaseDataManager from the
 * provider, passes it to the constructor, then applies the members injector to the result. A new
 * presenter is built on every call and nothing is cached.
 */
package com.bravilor.smarttown.composition.communityyellowpage.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class YellowPagePresenterFactory implements Factory<YellowPagePresenter> {
    private final MembersInjector<YellowPagePresenter> membersInjector;

    private final Provider<BaseDataManager> dataManagerProvider;

    public YellowPagePresenterFactory(MembersInjector<YellowPagePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        // These checks run only with Java assertions enabled. create() forwards both of its
        // arguments here unchanged.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public YellowPagePresenter get() {
        return createInstance();
    }

    public YellowPagePresenter createInstance() {
        return MembersInjectors.injectMembers(membersInjector, new YellowPagePresenter(dataManagerProvider.get()));
    }

    public static Factory<YellowPagePresenter> create(MembersInjector<YellowPagePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new YellowPagePresenterFactory(membersInjector, dataManagerProvider);
    }
}
