/*
 * Forwards init, setFilePath, setCallback and upload to one FileUploader it owns, so a caller
 * uploads a single file with the same call order FileUploader needs.
 */
package com.bravilor.smarttown.composition.util;

import android.content.Context;

import com.bravilor.common.model.BaseDataManager;

/**
 * 用于处理单值文件上传
 */
public class UploadHelper {

    FileUploader uploader = new FileUploader();

    public void init(Context context, BaseDataManager dataManager) {
        uploader.init(context, dataManager);
    }

    public void setFilePath(String filePath) {
        uploader.setFilePath(filePath);
    }

    public void setCallback(FileUploader.UploadCallback uploadCallback) {
        uploader.setCallback(uploadCallback);
    }

    public void upload() {
        uploader.upload();
    }

}
