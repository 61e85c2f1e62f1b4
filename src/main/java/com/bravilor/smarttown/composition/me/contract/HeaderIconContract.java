/*
 * Declares the callbacks for changing the profile picture: showing the icon, reporting upload
 * progress and upload failure, and reporting whether saving the user information succeeded.
 */
package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

public interface HeaderIconContract {

    public interface HeaderIconView extends BaseView {

        void showHeaderIcon(HeaderIconBean headerIconBean);

        /**
         * Takes the upload progress in percent.
         */
        void showUploadProgress(int progress);

        void onIconUploadFailed();

        void onUserInfoSaved();

        void onSaveFailed();
    }
}
