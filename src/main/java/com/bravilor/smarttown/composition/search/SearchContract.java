/*
 * Declares the callback through which the search presenter hands the loaded history list to its
 * view.
 */
package com.bravilor.smarttown.composition.search;

import com.bravilor.common.base.BaseView;

import java.util.List;

public interface SearchContract {
    interface SearchView extends BaseView {
        void onHistoryLoaded(List<String> history);
    }
}
