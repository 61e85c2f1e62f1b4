/*
 * Presenter for a view that takes a List of GoodsListBeans. Its @Inject constructor lets Dagger
 * supply the BaseDataManager it keeps.
 */
package com.bravilor.smarttown.composition.integralRelated.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.composition.integralRelated.view2.GoodsListView;
import com.bravilor.smarttown.entities.GoodsListBeans;

import java.util.List;

import javax.inject.Inject;

public class GoodsListPresenter extends BasePresenter<GoodsListView<List<GoodsListBeans>>> {
    private BaseDataManager dataManager;

    @Inject
    public GoodsListPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }
}
