/*
 * Reads the list of type names from the data manager and passes it straight to the callback,
 * synchronously, within one call.
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;

import java.util.List;

import javax.inject.Inject;

public class TypeOfGoodsNamePresenter extends BasePresenter {

    private BaseDataManager dataManager;
    private ClassificationContract.DataCallback dataCallback;

    @Inject
    public TypeOfGoodsNamePresenter(BaseDataManager dataManager, ClassificationContract.DataCallback dataCallback) {
        this.dataManager = dataManager;
        this.dataCallback = dataCallback;
    }

    /**
     * No check sits between the two calls, so a null or empty result reaches the callback as it
     * is.
     */
    public void loadTypeOfNames() {
        List<String> classifyNames = dataManager.getTypeOfNameData();
        dataCallback.onTypeNamesLoaded(classifyNames);
    }

}
