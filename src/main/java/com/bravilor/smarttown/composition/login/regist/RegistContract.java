package com.bravilor.smarttown.composition.login.regist;

import com.bravilor.common.base.BaseView;

public interface RegistContract {
    interface View2 extends BaseView {

        void registerNetworkReceiver();

        void hideLoading();

        void startCountDown();

        void navigateToLogin();
    }
}
