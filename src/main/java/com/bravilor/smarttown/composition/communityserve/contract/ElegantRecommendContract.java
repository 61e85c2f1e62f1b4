/*
 * View callbacks for recommended Elegant items, delivered as one list, with a single failure
 * callback.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.Elegant;

import java.util.List;

public interface ElegantRecommendContract {

    interface RecommendView extends BaseView{

        void showRecommends(List<Elegant> elegants);

        void showLoadFailed();
    }
}
