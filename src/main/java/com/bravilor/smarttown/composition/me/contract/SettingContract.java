package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;

/**
 * Groups the view callbacks used by the settings screen.
 */
public interface SettingContract {
    /**
     * onPasswordChanged reports a changed password, onSessionExpired an expired token.
     */
    interface SettingView extends BaseView {

        void showTip(String tip);

        void onPasswordChanged();

        void onSessionExpired();
    }
}
