/*
 * Declares the view the living-cost list screen implements, which receives the list of cost items
 * to display or an error message text to show.
 */
package com.bravilor.smarttown.composition.livingcost.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.LivingCostBeans;

import java.util.List;

/**
 * contract of LivingCost
 */

public interface LivingCostContract {

    interface LivingCostView extends BaseView {

        void showItems(List<LivingCostBeans> items);

        void showError(String error);
    }
}
