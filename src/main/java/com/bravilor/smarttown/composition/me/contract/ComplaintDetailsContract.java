package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.ComplaintsDetailsBean;

/**
 * Groups the view callbacks used by the complaint details screen.
 */
public interface ComplaintDetailsContract {

    interface ComplaintDetailsView extends BaseView {

        void showDetails(ComplaintsDetailsBean.DataBean details);

        void onEvaluationSubmitted(String message);

        void showError(String error);

        /**
         * Carries the error text when the details could not be loaded.
         */
        void showLoadError(String error);
    }
}
