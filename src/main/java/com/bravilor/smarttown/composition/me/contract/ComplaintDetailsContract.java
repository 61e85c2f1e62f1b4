package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.ComplaintsDetailsBean;

/**
 * Groups the view callbacks used by the complaint details screen.
 */
public interface ComplaintDetailsContract {

    interface ComplaintDetailsView extends BaseView {

        void showDetails(ComplaintsDetailsBean.DataBean details);

        void showMessage(String message);

        void showError(String error);

        /**
         * Carries the text of a finished action, apart from showMessage.
         */
        void showResult(String result);
    }
}
