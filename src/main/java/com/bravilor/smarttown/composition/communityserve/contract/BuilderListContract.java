/*
 * View callbacks for a building list; showBuilders receives the loaded rows together with a
 * separate int count, and showLoadFailed reports errors.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.BuilderInfoBean;

import java.util.List;

public interface BuilderListContract {
    interface BuildingListView extends BaseView{
        void showBuilders(List<BuilderInfoBean> builders,int count);
        void showLoadFailed();
    }
}
