/*
 * Declares reminder screen callbacks for showing and hiding a loading state and for reporting
 * success.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;

public class ReminderContract {

    public interface ReminderView extends BaseView {

        void hideLoading();

        void showSuccess();

        void showLoading();
    }
}
