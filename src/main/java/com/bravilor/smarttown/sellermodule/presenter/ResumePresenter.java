/*
 * Loads a resume's detail and sets its status for the resume detail view. Both methods send a
 * params object with the user token through dataManager.httpConnection and register the disposable
 * with addDisposable. Failures and token expiry only show a toast and leave the view untouched. A
 * status change shows on the view only after the server answers with code 0.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.smarttown.sellermodule.contract.ResumeDetailContract;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResumePresenter extends BasePresenter<ResumeDetailContract.ResumeDetailView> {

    /**
     * Final, and set once by the injected constructor.
     */
    private final BaseDataManager dataManager;

    @Inject
    public ResumePresenter(BaseDataManager dataManageration) {
        this.dataManager = dataManageration;
    }

    /**
     * id and recruitRelationID go into params. org.json removes a key when put is given null, so
     * this body has no log entry and holds only params.
     */
    public void loadResumeDetail(String id, String recruitRelationID) {
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("id", id);
            params.put("recruitRelationID", recruitRelationID);
            json.put("params", params);
            json.put("log", null);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getResumeDetail", new BaseObserver<HttpResponse<PersonResumBean>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.show("网络请求失败，请稍后重试");
            }

            @Override
            public void onTokenExpired() {
                ToastUtils2.show("用户失效，请登录");
            }

            @Override
            public void onSuccess(HttpResponse<PersonResumBean> response) {
                if (response.response == 0) {
                    getView().showResume(response.data);
                } else {
                    // A nonzero code calls showLoadFailed, the same view call the other
                    // presenters make after a failed load.
                    getView().showLoadFailed();
                }
            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken(), json.toString()));
    }

    /**
     * App is sent as type, while status is not sent at all; the callback keeps it and shows it on
     * the view if the server replies with code 0. For App 1 and status 2, params holds the id and
     * type 1, and the view then gets showStatus(2).
     */
    public void setResumeStatus(String id, final int App, final int status) {
        JSONObject json = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("id", id);
            params.put("type", App);
            json.put("log", log);
            json.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "setResumeStatus", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.show("网络请求失败，请稍后重试");
            }

            @Override
            public void onTokenExpired() {
                ToastUtils2.show("用户失效，请登录");
            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                if (response.response == 0) {
                    getView().showStatus(status);
                } else {
                    // A nonzero code only toasts the server message, so the view keeps its
                    // previous status.
                    ToastUtils2.show(response.msg);
                }
            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken(), body));
    }
}
