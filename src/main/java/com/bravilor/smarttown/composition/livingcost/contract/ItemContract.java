/*
 * Declares the view an item screen implements, which receives the built key/value rows to display
 * or an error message to show.
 */
package com.bravilor.smarttown.composition.livingcost.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.ItemBean;

import java.util.List;

/**
 * contract of item
 */

public interface ItemContract {

    interface ItemView extends BaseView{

        void showItems(List<ItemBean> items);

        void showError(String error);
    }
}
