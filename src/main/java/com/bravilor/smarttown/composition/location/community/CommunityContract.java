package com.bravilor.smarttown.composition.location.community;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.CommunityInfo;
import com.bravilor.smarttown.entities.IndexModel;

import java.util.List;

public interface CommunityContract {

    /**
     * Callbacks for CommunityPresenter: a list of communities, an empty result, a chosen
     * community, and the failure path that hides the loading dialog.
     */
    interface CommunityView extends BaseView {
        void registerNetworkReceiver();
        void showCommunities(List<IndexModel> communities);
        void onNoData();
        void onCommunitySelected(CommunityInfo communityInfo);
    }
}
