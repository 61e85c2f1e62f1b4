/*
 * Presenter for a ContentView that holds only the injected BaseDataManager and issues no requests
 * of its own, so its behaviour comes entirely from BasePresenter.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.me.contract.ContentView;

import javax.inject.Inject;

public class ProfilePresenter extends BasePresenter<ContentView> {

    BaseDataManager dataManager;

    @Inject
    public ProfilePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }
}
