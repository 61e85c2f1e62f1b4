package com.bravilor.smarttown.composition.login.forget;

import com.bravilor.common.base.BaseView;

public interface ForgetContract {

    interface View2 extends BaseView{
        void registerNetworkReceiver();
        void hideLoading();
        void startCountDown();
    }
}
