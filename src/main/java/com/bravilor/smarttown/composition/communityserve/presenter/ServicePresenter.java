/*
 * Presenter for ServeMarkerView that only holds the injected data manager and declares no request
 * methods of its own.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.communityserve.contract.ServeMarkerView;

import javax.inject.Inject;

public class ServicePresenter extends BasePresenter<ServeMarkerView> {
    BaseDataManager dataManager;

    @Inject
    public ServicePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }
}
