/*
 * Callbacks the login presenter uses to report loading, success and failure to the screen.
 */
package com.bravilor.smarttown.composition.login;

import com.bravilor.common.base.BaseView;

public interface LoginContract {
    interface LoginView extends BaseView{

        void onLoggedIn();

        void hideLoading();

        void showLoginError(int what);

        void showServiceUpgrading();
    }
}
