/*
 * Declares view callbacks for an upload screen: dictionary options, uploaded pictures passed
 * together with a separate preview list, and messages for success, failure, a field error or
 * general information.
 */
package com.bravilor.smarttown.sellermodule.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.UploadingPicParamBean;

import java.util.List;

public interface UploadContract {
    interface UploadView extends BaseView {
        void showDictionaries(List<DicBean> dicBeans);

        void showUploadedPics(List<UploadingPicParamBean> picParamBeans, List<UploadingPicParamBean> previewPics);

        void showUploadSuccess(String msg);

        void showUploadFailure(String msg);

        void showFieldError(String msg);

        void showMessage(String msg);
    }
}
