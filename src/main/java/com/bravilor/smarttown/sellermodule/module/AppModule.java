/*
 * Holds the view and data manager passed to its constructor; only the data manager is read back,
 * through the package-private getter that DataManagerFactory calls.
 */
package com.bravilor.smarttown.sellermodule.module;

import com.bravilor.common.base.BaseView;
import com.bravilor.common.model.BaseDataManager;

public class AppModule {

    private BaseDataManager dataManager;

    private BaseView baseComponent;

    public AppModule(BaseView baseComponent, BaseDataManager dataManager) {
        this.baseComponent = baseComponent;
        this.dataManager = dataManager;
    }

    BaseDataManager getDataManager() {
        return dataManager;
    }
}
