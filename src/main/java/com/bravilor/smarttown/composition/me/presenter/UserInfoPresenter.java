/*
 * Edits the user's profile. uploadHeaderIcon sends a local image through UploadHelper and forwards
 * its progress, result and error to the HeaderIconView. updateUserInfo posts the id, nickname and
 * an optional photo URL to the upUserMSG method. The two are independent here, so the caller
 * supplies the icon URL to updateUserInfo itself. Outcomes of the save are shown as toasts and
 * reported as onUserInfoSaved or onSaveFailed.
 */
package com.bravilor.smarttown.composition.me.presenter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.me.contract.HeaderIconContract;
import com.bravilor.smarttown.composition.util.FileUploader;
import com.bravilor.smarttown.composition.util.UploadHelper;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

import java.lang.ref.WeakReference;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter extends BasePresenter<HeaderIconContract.HeaderIconView> {
    BaseDataManager dataManager;

    @Inject
    public UserInfoPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void uploadHeaderIcon(Context mContext, String path) {
        // mContext must be an Activity; otherwise this cast throws ClassCastException.
        WeakReference<Activity> mActivityReference = new WeakReference<Activity>((Activity) mContext);
        UploadHelper uploadHelper = new UploadHelper();
        uploadHelper.init(mActivityReference.get(), dataManager);
        uploadHelper.setFilePath(path);
        // Each callback forwards to the view, and progress values reach showUploadProgress
        // unchanged.
        uploadHelper.setCallback(new FileUploader.UploadCallback() {

            @Override
            public void onSuccess(HeaderIconBean headerIconBean) {
                ToastUtils.showLong("图片上传成功");
                getView().showHeaderIcon(headerIconBean);

            }

            @Override
            public void onProgress(int progress) {
                getView().showUploadProgress(progress);
            }

            @Override
            public void onError(Throwable e) {
                // The exception's message is toasted before the view is told the upload failed.
                ToastUtils.showShort(e.getMessage());
                getView().onIconUploadFailed();
            }
        });
        uploadHelper.upload();

    }

    public void updateUserInfo(String headIconUrl, String nickName, String id) {

        JSONObject body = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();

        try {
            params.put("ID", id);
            params.put("NICK_NAME", nickName);
            // PHOTO is sent only when a non-empty URL is given, so a null or empty headIconUrl
            // leaves it out of the request.
            if (!TextUtils.isEmpty(headIconUrl)) {
                params.put("PHOTO", headIconUrl);

            }
            // The body is {"params":{...}} alone, with no log object.
            body.put("params", params);

        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Built after the try block, so a failed put still sends the fields added before it.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), body.toString());


        addDisposable(dataManager.httpConnection(MainApiService.class,
                "upUserMSG", new BaseObserver<HttpResponse<Object>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Transport failure and token expiry both toast and then report
                        // onSaveFailed.
                        ToastUtils.showShort(R.string.http_error);
                        getView().onSaveFailed();
                    }

                    @Override
                    public void onTokenExpired() {
                        ToastUtils.showShort(R.string.token_error);
                        getView().onSaveFailed();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> headerIconBeanHttpResponse) {
                        // Code 0 toasts success and reports onUserInfoSaved; any other code toasts
                        // the server's msg and reports onSaveFailed.
                        if (headerIconBeanHttpResponse.response == 0) {
                            ToastUtils.showShort("修改成功");
                            getView().onUserInfoSaved();
                        } else {
                            ToastUtils.showShort(headerIconBeanHttpResponse.msg);
                            getView().onSaveFailed();
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), requestBody));

    }
}
