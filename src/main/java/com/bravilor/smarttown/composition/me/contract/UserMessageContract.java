/*
 * Declares callbacks that show the user's information, report an unbound business with a message,
 * hide loading, and show error text.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.UserMSG;

public interface UserMessageContract {

    public interface UserMessageView extends BaseView {

        void showUserMessage(UserMSG userMSG);

        void onBusinessUnbound(String message);

        void hideLoading();

        void showError(String message);

    }
}
