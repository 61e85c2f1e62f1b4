/*
 * Adapts AppModule to Dagger's Factory interface. Each get calls provideDataManager, which asks
 * the module for its data manager again and throws a NullPointerException with a fixed message if
 * the module returns null.
 */
package com.bravilor.smarttown.sellermodule.module;

import com.bravilor.common.model.BaseDataManager;

public final class DataManagerFactory implements dagger.internal.Factory<BaseDataManager> {
    private final AppModule appModule;

    public DataManagerFactory(AppModule appModule) {
        assert appModule != null;
        this.appModule = appModule;
    }

    @Override
    public BaseDataManager get() {
        return provideDataManager();
    }

    public BaseDataManager provideDataManager() {
        return dagger.internal.Preconditions.checkNotNull(appModule.getDataManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static dagger.internal.Factory<BaseDataManager> create(AppModule appModule) {
        return new DataManagerFactory(appModule);
    }
}
