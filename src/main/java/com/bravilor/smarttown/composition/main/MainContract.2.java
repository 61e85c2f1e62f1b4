package com.bravilor.smarttown.composition.main;

import com.bravilor.common.base.BaseView;

public interface MainContract {
    interface MainView extends BaseView {

        @Override
        void onComplete();

        /**
         * reason is 0 when the device is online and 1 when it is offline.
         */
        void showAuthError(int reason);

        void registerNetworkReceiver();
    }

}
