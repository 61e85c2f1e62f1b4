/*
 * Presenter for the complaint form. It loads dictionary entries for a category picker, submits a
 * filled ComplaintsPostBean and uploads a photo. The first two go through
 * dataManager.httpConnection with the user token and are registered via addDisposable. Their
 * outcomes reach the ComplaintView as tips, lists or callbacks. uploadImage instead drives an
 * UploadHelper whose FileUploader.UploadCallback reports progress and outcome, and it does not go
 * through addDisposable.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.communityserve.contract.HeaderContract;
import com.bravilor.smarttown.composition.util.FileUploader;
import com.bravilor.smarttown.composition.util.UploadHelper;
import com.bravilor.smarttown.entities.ComplaintsPostBean;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintPresenter extends BasePresenter<HeaderContract.ComplaintView> {
    /**
     * Set once by the injected constructor. It supplies the token and HTTP calls for both requests
     * and is handed to UploadHelper.
     */
    BaseDataManager dataManager;

    @Inject
    public ComplaintPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * Only type 7 leads to showDics, with a fixed picker title. Other types succeed silently, as
     * do null or empty data. The failure and token-expiry hooks are empty.
     */
    public void loadDicList(final int type) {
        JSONObject body = new JSONObject();
        JSONObject paramData = new JSONObject();
        JSONObject logParam = new JSONObject();
        try {
            paramData.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getDic", new BaseObserver<HttpResponse<List<DicBean>>>(context) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<List<DicBean>> listCommonResponse) {
                if (listCommonResponse.response == 0) {
                    if (listCommonResponse.data == null || listCommonResponse.data.size() <= 0) {

                    } else {
                        if (7 == type) {
                            getView().showDics("问题分类", listCommonResponse.data);
                        }
                    }

                } else {
                    // Appending "" makes a null msg appear as the text "null" rather than passing
                    // null to showTip.
                    getView().showTip(listCommonResponse.msg + "");
                }
            }


            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), paramData.toString()));
    }

    /**
     * Serialises the bean with Gson and sends it under "params". A zero code shows a success tip
     * and calls onComplaintSubmitted. A null reply or a non-zero code shows a failure tip, and a
     * network failure shows nothing.
     */
    public void submitComplaints(ComplaintsPostBean bean) {
        JSONObject postData = new JSONObject();
        JSONObject paramData = new JSONObject();
        JSONObject logData = new JSONObject();

        try {

            Gson gson = new Gson();
            String paramString = gson.toJson(bean);
            postData.put("log", logData);
            // Re-parsing the Gson string into a JSONObject nests params as an object. Putting
            // paramString directly would embed it as an escaped string.
            postData.put("params", new JSONObject(paramString));
        } catch (JSONException e) {
            // If the Gson output fails to parse, params is left out but the request is still sent.
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), postData.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "comitComplaints", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onTokenExpired() {
                // Token expiry is the only error path here that tells the user anything.
                getView().showTip("token错误，上传失败");
            }

            @Override
            public void onSuccess(HttpResponse infoHttpResponse) {
                // The null check comes first so that reading response on a null reply cannot
                // throw.
                if (infoHttpResponse != null && infoHttpResponse.response == 0) {
                    getView().showTip("提交成功");
                    getView().onComplaintSubmitted();
                } else {
                    if (infoHttpResponse == null)
                        getView().showTip("提交失败");
                    else
                        getView().showTip(infoHttpResponse.msg);
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }


    /**
     * context is cast to Activity, so passing any other Context throws ClassCastException.
     * upload() is called only after init, the file path and the callback are set.
     */
    public void uploadImage(Context context, String imgPath) {
        WeakReference<Activity> activityRef = new WeakReference<>((Activity) context);
        UploadHelper uploadHelper = new UploadHelper();
        uploadHelper.init(activityRef.get(), dataManager);
        uploadHelper.setFilePath(imgPath);
        uploadHelper.setCallback(new FileUploader.UploadCallback() {
            @Override
            public void onSuccess(HeaderIconBean headerIconBean) {
                ToastUtils.showLong("图片上传成功");
                // Shows a toast first, then hands the server's HeaderIconBean to the view so the
                // form can reference the uploaded image.
                getView().onPhotoUploaded(headerIconBean);
            }

            @Override
            public void onProgress(int count) {
                // The progress count is forwarded unchanged.
                getView().showUploadProgress(count);
            }

            @Override
            public void onError(Throwable e) {
                // The throwable's message is toasted as is and may be null, then the view is told
                // the upload failed.
                ToastUtils.showShort(e.getMessage());
                getView().onPhotoUploadFailed();
            }
        });
        uploadHelper.upload();


    }

}
