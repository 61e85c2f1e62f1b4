/*
 * View callbacks for a guide list; unlike the other lists, each page arrives as one GuideListBean,
 * with error, end-of-data and empty-result messages.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.GuideListBean;

public interface GuideListContract {

  interface GuideListView extends BaseView {

    void showGuideList(GuideListBean guideList);

    void showError(String message);

    void showNoMoreData();

    void showMoreGuides(GuideListBean guideList);

    void showMoreError(String message);

    void showEmptyMessage(String message);
  }
}
