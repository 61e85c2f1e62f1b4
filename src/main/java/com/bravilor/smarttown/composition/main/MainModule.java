/*
 * Keeps a view and a data manager given by the caller, and hands the data manager to
 * MainModule_ProvideDataManagerFactory through getDataManager.
 */
package com.bravilor.smarttown.composition.main;

import com.bravilor.common.base.BaseView;
import com.bravilor.common.model.BaseDataManager;

public class MainModule {

    private BaseDataManager dataManager;
    private BaseView view;

    public MainModule(BaseView view, BaseDataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    BaseDataManager getDataManager() {    // 提供DataManager实例
        return dataManager;
    }
}
