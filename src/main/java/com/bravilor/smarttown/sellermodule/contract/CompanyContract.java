package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.CanpanyReturnBean;

public interface CompanyContract {
    interface CompanyView extends BaseView {
        void showCompany(CanpanyReturnBean canpanyReturnBean);

        /**
         * The save outcome comes as a boolean; message text goes separately through showTip.
         */
        void showSaveResult(boolean ret);

        void showTip(String msg);

        void onCompanyLoadFailed();
    }
}
