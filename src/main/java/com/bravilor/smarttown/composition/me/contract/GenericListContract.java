/*
 * Names a generic list screen view whose callbacks all come from CompositionView<T>.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.smarttown.composition.CompositionView;

public interface GenericListContract {

    interface GenericListView<T> extends CompositionView<T> {

    }
}
