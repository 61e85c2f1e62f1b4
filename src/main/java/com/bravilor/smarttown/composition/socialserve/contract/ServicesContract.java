/*
 * Names the service list view type; it adds no methods to CompositionView.
 */
package com.bravilor.smarttown.composition.socialserve.contract;

import com.bravilor.smarttown.composition.CompositionView;

/**
 * 服务分类
 */
public interface ServicesContract {

    interface ServiceListView<T> extends CompositionView<T> {

    }

}
