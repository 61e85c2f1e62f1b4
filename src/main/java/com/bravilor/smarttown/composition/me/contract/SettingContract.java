package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;

/**
 * Groups the view callbacks used by the settings screen.
 */
public interface SettingContract {
    /**
     * Pairs showLoading with dismissDialog to open and close progress.
     */
    interface SettingView extends BaseView {

        void showTip(String tip);

        void showLoading();

        void dismissDialog();
    }
}
