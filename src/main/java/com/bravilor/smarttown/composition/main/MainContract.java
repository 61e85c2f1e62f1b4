/*
 * Contract for the main screen, whose view must support showData.
 */
package com.bravilor.smarttown.composition.main;

import com.bravilor.common.base.BaseView;

public interface MainContract {

    interface MainView extends BaseView {

        void showData();
    }
}
