/*
 * Dagger module that hands the BaseDataManager given to its constructor to the services component.
 */
package com.bravilor.smarttown.composition.socialserve.module;

import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.socialserve.contract.ServicesContract;

import dagger.Module;
import dagger.Provides;

@Module
public class ServiceModule {

    private ServicesContract.ServiceListView view;
    private BaseDataManager dataManager;

    public ServiceModule(ServicesContract.ServiceListView view, BaseDataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    /**
     * A null manager passes construction but makes the data manager factory throw when it is first
     * asked.
     */
    @Provides
    BaseDataManager getDataManager() {
        return dataManager;
    }

}
