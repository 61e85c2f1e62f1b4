/*
 * View callbacks for a complaint form: photo upload reports progress, the uploaded HeaderIconBean
 * or a failure, plus submission success, tips, and dictionary lists keyed by their dicType.
 */
package com.bravilor.smarttown.composition.communityserve.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

import java.util.List;

public interface HeaderContract {
    interface ComplaintView extends BaseView {
        void onPhotoUploaded(HeaderIconBean headerIconBean);
        void showTip(String tip);
        void showUploadProgress(int progress);
        void onComplaintSubmitted();
        void onPhotoUploadFailed();
        void showDics(String dicType,List<DicBean> dics);
    }

}
