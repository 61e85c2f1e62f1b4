/*
 * Each get() call yields a separate ResumePresenter. The provider's BaseDataManager goes to the
 * constructor, and the members injector then runs on the new presenter before it is returned.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.model.BaseDataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ResumePresenterFactory implements Factory {
    private final MembersInjector<ResumePresenter> membersInjector;
    private final Provider<BaseDataManager> dataManagerProvider;

    @Override
    public Object get() {
        return newInstance();
    }

    public ResumePresenterFactory(
            MembersInjector<ResumePresenter> membersInjector, Provider<BaseDataManager> dataManagerProvider) {
        // These asserts are skipped unless the JVM runs with assertions enabled; when enabled, a
        // null argument fails here instead of in newInstance.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
    }

    public ResumePresenter newInstance() {
        return MembersInjectors.injectMembers(
                membersInjector, new ResumePresenter(dataManagerProvider.get()));
    }

    /**
     * Static helper that returns a new factory typed as Factory<ResumePresenter>.
     */
    public static Factory<ResumePresenter> create(
            MembersInjector<ResumePresenter> membersInjector,
            Provider<BaseDataManager> dataManagerProvider) {
        return new ResumePresenterFactory(membersInjector, dataManagerProvider);
    }
}
