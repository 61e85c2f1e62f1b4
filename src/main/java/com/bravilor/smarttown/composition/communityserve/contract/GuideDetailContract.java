/*
 * View callbacks for a guide's detail: the loaded GuideDetailBean, or an error message string.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.GuideDetailBean;

public interface GuideDetailContract {

  interface GuideDetailView extends BaseView {
    void showGuideDetail(GuideDetailBean guideDetail);

    void showError(String message);
  }
}
