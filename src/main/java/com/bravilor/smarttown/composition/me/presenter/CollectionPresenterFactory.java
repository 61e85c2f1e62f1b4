/*
 * Dagger Factory that supplies CollectionPresenter instances: each get() takes a BaseDataManager
 * from its provider, constructs a new presenter and runs the members injector on it before
 * returning. create() is the static entry point and simply wraps the constructor.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectionPresenterFactory implements Factory<CollectionPresenter> {
    private final MembersInjector<CollectionPresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    public CollectionPresenterFactory(
            MembersInjector<CollectionPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public CollectionPresenter get() {
        // Constructor injection comes first and member injection second, so @Inject fields are
        // still unset while the constructor runs.
        return MembersInjectors.injectMembers(membersInjector, new CollectionPresenter(dataManagerProvider.get()));
    }

    public static Factory<CollectionPresenter> create(
            MembersInjector<CollectionPresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        return new CollectionPresenterFactory(membersInjector, dataManagerProvider);
    }
}
