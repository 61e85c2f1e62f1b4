/*
 * Drives resume editing by uploading an avatar image through PhotoPicker and submitting every
 * resume field as one JSON request. Each outcome first shows a toast, then calls the matching
 * ResumeEditView method. Submissions go with the user token to the comitResume endpoint, which
 * PersonResumePresenter also uses to save only the state. The submit subscription is registered
 * with addDisposable.
 */
package com.bravilor.smarttown.composition.resume.view.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.resume.view.contract.ResumeEditContract;
import com.bravilor.smarttown.composition.util.PhotoPicker;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 编辑简历Presenter层
 */

public class ResumeEditPresenter extends BasePresenter<ResumeEditContract.ResumeEditView> {

    private final BaseDataManager dataManager;

    @Inject
    public ResumeEditPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void uploadAvatar(String path){
        // PhotoPicker receives the data manager and this presenter along with the callback. On
        // success the toast is shown first, then the view gets the uploaded icon bean and its full
        // path; on failure it gets onAvatarUploadFailed after a toast.
        PhotoPicker.upload(dataManager, this, path, new PhotoPicker.ImageUploadCallback() {
            @Override
            public void onSuccess(HeaderIconBean iconBean, String fullPath) {
                ToastUtils.showLong("头像上传成功!");
                getView().onAvatarUploaded(iconBean, fullPath);
            }

            @Override
            public void onFailure() {
                ToastUtils.showLong("头像上传失败!");
                getView().onAvatarUploadFailed();
            }
        });
    }

    /**
     * Each argument is put under the key of the same name. Because org.json removes a key that is
     * given null, any null argument is simply absent from params.
     */
    public void submitResume(String IMAGES, String NAME, String SEX, String DATEOFBIRTH, String DATAOFWORK, String LINKPHONE, String EMAIL, String JOBNAME, String WORKAREA, String EXPECTEDSALARY, String JOBNATRUE, String INDUSTRY, String SKILL, String DESCRIBE){
        JSONObject paramsJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        JSONObject logJson = new JSONObject();
        try {
            paramsJson.put("IMAGES", IMAGES);
            paramsJson.put("NAME", NAME);
            paramsJson.put("SEX", SEX);
            paramsJson.put("DATEOFBIRTH", DATEOFBIRTH);
            paramsJson.put("DATAOFWORK", DATAOFWORK);
            paramsJson.put("LINKPHONE", LINKPHONE);
            paramsJson.put("EMAIL", EMAIL);
            paramsJson.put("JOBNAME", JOBNAME);
            paramsJson.put("WORKAREA", WORKAREA);
            paramsJson.put("EXPECTEDSALARY", EXPECTEDSALARY);
            paramsJson.put("JOBNATRUE", JOBNATRUE);
            paramsJson.put("INDUSTRY", INDUSTRY);
            paramsJson.put("SKILL", SKILL);
            paramsJson.put("DESCRIBE", DESCRIBE);
            jsonObject.put("log", logJson);
            jsonObject.put("params", paramsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body has the shape {"log":{},"params":{...fields}}. Unlike saveResume in
        // PersonResumePresenter, no STATE key is included, and the body is sent as an
        // application/json RequestBody rather than a plain string.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        Log.e("简历参数", jsonObject.toString());
        // A JSONException while building the body is only printed, so the request is still sent
        // with the fields put before it.
        addDisposable(dataManager.httpConnection(MainApiService.class, "comitResume", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onFailure(Throwable e) {
                getView().onRequestFinished();

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Only response code 0 shows the success toast and calls onResumeSubmitted; any
                // other code triggers neither of them.
                if(response.response==0) {
                    ToastUtils.showLong("提交成功");
                    getView().onResumeSubmitted();
                }
            }

            @Override
            public void onComplete() {
                getView().onRequestFinished();
            }
        }, dataManager.getUserToken(), requestBody));
    }
}
