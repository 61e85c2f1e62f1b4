/*
 * Presenter for CloudsFragment; its only own state is the data manager it is given on
 * construction.
 */
package com.bravilor.smarttown.composition.main.cloudsfragment;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.BaseView;
import com.bravilor.common.model.BaseDataManager;

/**
 * Presenter of {@link CloudsFragment}.
 */
public class CloudsPresenter extends BasePresenter<BaseView> {

    private BaseDataManager dataManager;

    public CloudsPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }
}
