/*
 * Presenter for a view that takes a List of IntegralHistoryBean. Its @Inject constructor lets
 * Dagger supply the BaseDataManager it keeps.
 */
package com.bravilor.smarttown.composition.integralRelated.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.integralRelated.view2.IntegralHistoryView;
import com.bravilor.smarttown.entities.IntegralHistoryBean;

import java.util.List;

import javax.inject.Inject;

public class IntegralHistoryPresenter extends BasePresenter<IntegralHistoryView<List<IntegralHistoryBean>>> {
    private BaseDataManager dataManager;

    @Inject
    public IntegralHistoryPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }
}
