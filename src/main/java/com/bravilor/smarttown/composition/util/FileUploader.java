/*
 * Compresses one image and sends it as a multipart upload, reporting progress and the resulting
 * HeaderIconBean through an UploadCallback. Callers set it up with init, setFilePath and
 * setCallback, then call upload, which hands the path to ImageCompressor. The compressor answers
 * through this class's onSuccess with the compressed file, or through onError. onSuccess wraps the
 * file in a ProgressRequestBody and posts it, together with a JSON part, through dataManager. An
 * observer then maps the server reply onto the callback. Every use of the callback is
 * null-checked.
 */
package com.bravilor.smarttown.composition.util;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.ImageCompressor;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class FileUploader implements ImageCompressor.CompressCallback {

    BaseDataManager dataManager;

    Context context;

    String filePath;

    UploadCallback callback;

    public void init(Context context, BaseDataManager dataManager) {

        this.context = context;
        this.dataManager = dataManager;

    }

    public void setFilePath(String path) {
        filePath = path;

    }

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void upload() {
        // A null or empty path fails at once through the callback, and compression never starts.
        if (TextUtils.isEmpty(filePath)) {
            if (callback != null) {
                callback.onError(new Throwable("上传文件为空"));
            }
        } else {
            ImageCompressor.compressImage(filePath, context, this);
        }
    }

    @Override
    public void onSuccess(File file) {
        // A null compressed file is reported as an error, and nothing is sent.
        if (file == null) {
            Log.e("文件路径:", "file == null");
            if (callback != null) {
                callback.onError(new Throwable("上传文件为空"));
            }
            return;
        } else {
            Log.e("文件路径:", "file != null" + file.getName());
        }
        JSONObject jObject = new JSONObject();
        try {
            jObject.put("fileName", file);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        ProgressRequestBody body = new ProgressRequestBody(file, "application/octet-stream", new ProgressRequestBody.ProgressListener() {
            @Override
            public void onProgress(int progress) {
                // Progress is forwarded only at multiples of 10. Values such as 37 are dropped,
                // while 40 passes through.
                if (callback != null && progress % 10 == 0) {
                    callback.onProgress(progress);
                }
            }
        });
        // The form field is named fileName and carries the file's own name. Its body is the
        // progress-reporting wrapper.
        MultipartBody.Part part = MultipartBody.Part.createFormData("fileName", file.getName(), body);
        RequestBody jsonBody = RequestBody.create(MediaType.parse("multipart/form-data"), jObject.toString());

        // Calls the updateAvatar service method by name, passing the user's token, then the file
        // part, then the JSON body.
        dataManager.httpConnectionURL(MainApiService.class,
                "http://203.0.113.10:2012/", "updateAvatar",
                new BaseObserver<HttpResponse<HeaderIconBean>>(context) {
                    @Override
                    public void onFailure(Throwable t) {
                        ToastUtils.showLong("图片上传失败" + t.toString());
                        if (callback != null) {
                            callback.onError(t);
                        }
                    }

                    @Override
                    public void onTokenExpired() {
                        // An expired token is reported to the callback as an ordinary error.
                        if (callback != null) {
                            callback.onError(new Throwable("token过期"));
                        }
                    }

                    @Override
                    public void onSuccess(HttpResponse<HeaderIconBean> t) {
                        ToastUtils.showLong("图片上传成功");
                        // A progress of 100 is sent for any successful HTTP reply before the
                        // response code is checked. A rejected upload therefore still reaches 100
                        // before onError.
                        if (callback != null) {
                            callback.onProgress(100);
                        }
                        // A response code of 0 delivers data to onSuccess. Any other code turns
                        // the server's msg into an error.
                        if (t.response == 0) {
                            if (callback != null) {
                                callback.onSuccess(t.data);
                            }
                        } else {
                            if (callback != null) {
                                callback.onError(new Throwable(t.msg));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.d("666","---onComplete---");

                    }
                }
                , dataManager.getUserToken(), part, jsonBody);
    }


    @Override
    public void onError(Throwable e) {
        // Compression failures arrive here and are passed on unchanged.
        if (callback != null) {
            callback.onError(e);
        }
    }

    /**
     * 文件上传的进度及结果回调
     */
    public interface UploadCallback {
        /**
         * Receives steps of 10 while the body is written, then 100 once the server answers.
         */
        void onProgress(int percentage);

        void onSuccess(HeaderIconBean headerIconBean);

        void onError(Throwable e);
    }
}
