/*
 * Presenter bound to a ProductView that holds the injected data manager and issues no requests of
 * its own.
 */
package com.bravilor.smarttown.composition.socialserve.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.socialserve.contract.ProductView;

import javax.inject.Inject;

public class ProductPresenter extends BasePresenter<ProductView> {
    BaseDataManager dataManager;

    @Inject
    public ProductPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }
}
