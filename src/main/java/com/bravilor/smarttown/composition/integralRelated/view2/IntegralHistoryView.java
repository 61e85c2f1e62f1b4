/*
 * View type for the history screen; it adds nothing to CompositionView.
 */
package com.bravilor.smarttown.composition.integralRelated.view2;

import com.bravilor.smarttown.composition.CompositionView;

public interface IntegralHistoryView<T> extends CompositionView<T> {

}
