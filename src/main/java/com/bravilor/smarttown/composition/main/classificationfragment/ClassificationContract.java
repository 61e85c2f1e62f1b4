/*
 * Defines the callback through which the type-name list loaded by TypeOfGoodsNamePresenter reaches
 * its receiver.
 */
package com.bravilor.smarttown.composition.main.classificationfragment;

import java.util.List;

public interface ClassificationContract {

    interface DataCallback {
        void onTypeNamesLoaded(List<String> typeOfNames);
    }
}
