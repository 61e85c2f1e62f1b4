package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.EduDetailBean;

public interface EduDetailContract {

  interface View2 extends BaseView {

    void showEduDetail(EduDetailBean eduDetail);

    void showError(String message);

    void showLoading();

    /**
     * The title arrives through its own callback, apart from the detail bean.
     */
    void showEduTitle(String title);
  }
}
