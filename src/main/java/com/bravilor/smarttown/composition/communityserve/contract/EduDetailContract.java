package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.EduDetailBean;

public interface EduDetailContract {

  interface EduDetailView extends BaseView {

    void showEduDetail(EduDetailBean eduDetail);

    void showError(String message);

    void onSignedUp();

    /**
     * A message for the user (sign-up result, errors); it is shown as a toast.
     */
    void showTip(String tip);
  }
}
