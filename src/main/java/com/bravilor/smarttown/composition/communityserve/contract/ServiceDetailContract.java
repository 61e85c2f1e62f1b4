/*
 * View callbacks for a job detail: loading the favourite state, toggling it, and applying, each
 * with its own success and failure callback.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;

public interface ServiceDetailContract {
  interface JobDetailView extends BaseView {

    void showCollectState(int state);
    
    void onApplied();

    /**
     * Toggling the favourite state succeeded.
     */
    void onFavoriteToggled();

    void onFavoriteFailed();

    void onApplyFailed();

    void showCollectStateFailed();
  }
}
