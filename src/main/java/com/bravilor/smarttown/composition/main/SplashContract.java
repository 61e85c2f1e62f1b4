package com.bravilor.smarttown.composition.main;

import com.bravilor.common.base.BaseView;

/**
 * View side of the launch screen, which restores the session.
 */
interface SplashContract {
    interface SplashView extends BaseView {

        @Override
        void onComplete();

        /**
         * reason is 0 when the device is online and 1 when it is offline.
         */
        void showAuthError(int reason);

        void onSessionRestored();
    }

}
