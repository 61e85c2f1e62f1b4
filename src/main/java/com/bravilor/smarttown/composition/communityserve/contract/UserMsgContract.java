/*
 * View callbacks for user certification: onCertified delivers the UserMSG result, building lists
 * arrive with a count, and the empty, loading and error states each have their own call.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.entities.BuilderInfoBean;
import com.bravilor.smarttown.entities.UserMSG;

import java.util.List;

public interface UserMsgContract {
    interface CertificationView extends BaseView{
        void onCertified(UserMSG userMSG);
        void showBuilders(List<BuilderInfoBean> builders,int count);
        void showEmpty();
        void hideLoading();

        void showError(String message);

        void showLoadFailed();
    }
}
