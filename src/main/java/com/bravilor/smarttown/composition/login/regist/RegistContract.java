/*
 * Callbacks the presenter uses to drive the registration screen: the loading dialog, the resend
 * countdown and moving on to login.
 */
package com.bravilor.smarttown.composition.login.regist;

import com.bravilor.common.base.BaseView;

public interface RegistContract {
    interface RegistView extends BaseView {

        void showLoading();

        void hideLoading();

        void startCountDown();

        void navigateToLogin();
    }
}
