/*
 * Holds the callback and data manager given at construction and hands them to the
 * provide-factories, which read them through the package-private getters.
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

import com.bravilor.common.model.BaseDataManager;

public class ClassificationModule {
    private ClassificationContract.DataCallback dataCallback;
    private BaseDataManager dataManager;

    public ClassificationModule(ClassificationContract.DataCallback dataCallback, BaseDataManager dataManager) {
        this.dataCallback = dataCallback;
        this.dataManager = dataManager;
    }

    /**
     * These getters return the stored values as they are, and the factories turn a null into a
     * NullPointerException from checkNotNull.
     */
    ClassificationContract.DataCallback getDataCallback() {
        return dataCallback;
    }

    BaseDataManager getDataManager() {
        return dataManager;
    }

}
