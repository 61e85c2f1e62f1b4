/*
 * Names the product list view type; it adds no methods to CompositionView.
 */
package com.bravilor.smarttown.composition.socialserve.contract;

import com.bravilor.smarttown.composition.CompositionView;

/**
 * 公共配套：社会服务产品
 */

public interface ProductContract {

    interface ProductListView<T> extends CompositionView<T> {

    }


}
