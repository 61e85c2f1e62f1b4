/*
 * Presenter bound to a ServiceView that holds the injected data manager and issues no requests of
 * its own.
 */
package com.bravilor.smarttown.composition.socialserve.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.socialserve.contract.ServiceView;

import javax.inject.Inject;

public class ServicePresenter extends BasePresenter<ServiceView> {

    BaseDataManager dataManager;

    @Inject
    public ServicePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }
}
