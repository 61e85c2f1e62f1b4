package com.bravilor.smarttown.composition.resume.view.contract;

import com.bravilor.common.base.BaseView;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

/**
 * 编辑简历契约
 */

public interface ResumeEditContract {

    /**
     * The presenter calls these from request callbacks. onRequestFinished is called when the
     * submit request ends, from its onComplete or, on an error, from its onFailure; not from its
     * success path.
     */
    interface ResumeEditView extends BaseView {

        /**
         * 图片上传成功
         */
        void onAvatarUploaded(HeaderIconBean iconBean, String fullPath);

        /**
         * 图片上传失败
         */
        void onAvatarUploadFailed();

        /**
         * 提交完成
         */
        void onResumeSubmitted();

        /**
         * 提交请求结束
         */
        void onRequestFinished();
    }
}
