package com.bravilor.smarttown.composition.location.community;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.CommunityInfo;
import com.bravilor.smarttown.entities.IndexModel;

import java.util.List;

public interface CommunityContract {

    /**
     * Callbacks for CommunityPresenter: a list of communities, a failed choice, a chosen
     * community, and the failure path that hides the loading dialog.
     */
    interface CommunityView extends BaseView {
        void showLoadFailed();
        void showCommunities(List<IndexModel> communities);
        void onSelectFailed();
        void onCommunitySelected(CommunityInfo communityInfo);
    }
}
