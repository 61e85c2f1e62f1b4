/*
 * View callbacks for an education course list, with separate success and error paths for the first
 * load and for load-more, plus end-of-data and empty-result messages.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.EduListBean;

import java.util.List;

public interface EduListContract {

  interface EduListView extends BaseView {
    void showEduList(List<EduListBean> dataPages);
    void showNoMoreData();
    void showError(String message);
    void showMoreEduList(List<EduListBean> dataPages);
    void showMoreError(String message);
    void showEmptyMessage(String message);
  }

}
