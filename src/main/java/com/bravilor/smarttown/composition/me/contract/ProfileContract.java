/*
 * Declares profile screen callbacks for a changed phone number, showing and hiding a loading
 * state, completion, and starting a countdown.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;

public interface ProfileContract {

    public interface ProfileView extends BaseView {

        void onPhoneChanged(String phone);

        void showLoading();

        @Override
        void onComplete();

        void hideLoading();

        void startCountDown();

    }
}
