package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

/**
 * Groups the view callbacks used by the header icon screen.
 */
public interface HeaderIconContract {

    public interface HeaderIconView extends BaseView {

        void showHeaderIcon(HeaderIconBean headerIconBean);

        /**
         * Takes the id of the chosen icon, not the icon data itself.
         */
        void showIconSelected(int iconId);

        void showLoading();

        void hideLoading();

        void registerNetworkReceiver();
    }
}
