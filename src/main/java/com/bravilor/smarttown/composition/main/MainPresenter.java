/*
 * Presenter for the main view, built with a data manager; requestData only tells the attached view
 * to show data.
 */
package com.bravilor.smarttown.composition.main;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;

import javax.inject.Inject;

public class MainPresenter extends BasePresenter<MainContract.MainView> {

    private BaseDataManager dataManager;

    @Inject
    public MainPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void requestData() {
        // Relies on attachView having been called first, since the view field comes from
        // BasePresenter.
        view.showData();
    }

    public void clearDisposables() {
        if (disposables != null) {
            disposables.clear();
        }
    }
}
