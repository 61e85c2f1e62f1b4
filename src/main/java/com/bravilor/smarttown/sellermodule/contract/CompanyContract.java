package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.CanpanyReturnBean;

public interface CompanyContract {
    interface CompanyView extends BaseView {
        void showCompany(CanpanyReturnBean canpanyReturnBean);

        /**
         * The save outcome comes as a boolean; error text goes separately through showError.
         */
        void showSaveResult(boolean ret);

        void showError(String msg);

        void hideLoading();
    }
}
