/*
 * Callbacks the presenter uses to drive the reset screen's dialog and countdown.
 */
package com.bravilor.smarttown.composition.login.forget;

import com.bravilor.common.base.BaseView;

public interface ForgetContract {

    interface ForgetView extends BaseView{
        void showLoading();
        void hideLoading();
        void startCountDown();
    }
}
