package com.bravilor.smarttown.composition.me.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.RecruitDetailsBean;

/**
 * Groups the view callbacks used by the recruit details screen.
 */
public interface RecruitDetailsContract {

    public interface RecruitDetailsView extends BaseView {

        /**
         * The status arrives as a raw int that the view maps itself.
         */
        void showStatus(int status);

        void showDetails(RecruitDetailsBean recruitDetails);

        void showLoadFailed();

        void onFavoriteToggled();

        void onFavoriteFailed();

        /**
         * Called when the favourite state could not be loaded. onApplied and onApplyFailed report
         * the result of an apply request.
         */
        void showCollectStateFailed();

        void onApplied();

        void onApplyFailed();
    }
}
