/*
 * View type for the goods list screen; it adds nothing to CompositionView.
 */
package com.bravilor.smarttown.composition.integralRelated.view2;

import com.bravilor.smarttown.composition.CompositionView;

public interface GoodsListView<T> extends CompositionView<T> {
}
