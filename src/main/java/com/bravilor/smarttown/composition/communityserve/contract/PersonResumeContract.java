/*
 * View callbacks for a talent list of PersonResumBean rows: a refreshed list, appended pages, and
 * a failure callback for each of the two loads.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;

import java.util.List;

public interface PersonResumeContract {

  interface TalentListView extends BaseView {

    void showResumes(List<PersonResumBean> dataPages);

    void showRefreshFailed();

    void showMoreResumes(List<PersonResumBean> dataPages);

    void showLoadMoreFailed();
  }

}
