/*
 * Loads a user's profile data and removes a business binding, reporting to a UserMessageView. Both
 * methods build a JSON envelope of an empty "log" and a "params" object holding the given id, and
 * send it with the user's token through dataManager.httpConnection, registering the subscription
 * with addDisposable. loadUserMsg uses a BaseObserver with separate success, failure and
 * token-expired callbacks. removeBinding uses a plain DisposableObserver that checks getView() for
 * null before each view call. Response code 0 means success in both.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.me.contract.UserMessageContract;
import com.bravilor.smarttown.entities.UserMSG;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户信息UserMsgPresenter
 */

public class UserMsgPresenter extends BasePresenter<UserMessageContract.UserMessageView> {

    @Inject
    public UserMsgPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Package-private and set by the injected constructor; supplies the HTTP call and the token
     * for both requests.
     */
    BaseDataManager dataManager;


    /**
     * 加载用户信息数据
     */
    public void loadUserMsg(String cellID) {

        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            // The id goes under the upper-case key "ID" here, but under the lower-case "id" in
            // removeBinding, and it is sent as a JSON string.
            params.put("ID", cellID);
            jsonObject.put("log", log);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getUserMSG", new BaseObserver<HttpResponse<UserMSG>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // A transport failure shows a toast and then calls hideLoading() on the view.
                ToastUtils.showShort(R.string.http_error);
                getView().hideLoading();
            }

            // An expired token shows token_error and calls onComplete() on the view; hideLoading()
            // is not called on this path.
            @Override
            public void onTokenExpired() {
                ToastUtils.showShort(R.string.token_error);
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<UserMSG> medicineListHttpResponse) {
                // Code 0 passes data to showUserMessage as is, even when it is null. Other codes
                // go to hideLoading().
                if (medicineListHttpResponse.response == 0) {
                    getView().showUserMessage(medicineListHttpResponse.data);
                } else {
                    getView().hideLoading();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }


    /**
     * 解绑绑定的业务
     */
    public void removeBinding(String cellID) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("id", cellID);
            jsonObject.put("log", log);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Wrapped as an application/json RequestBody, where loadUserMsg passes the bare JSON
        // string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "removeBindingBusiness", new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                // The cast checks only the HttpResponse type at run time; the Object data is never
                // read.
                handleResponse((HttpResponse<Object>) o);
            }

            public void handleResponse(HttpResponse<Object> generalHttpResponse) {
                // Both outcomes pass the server's msg: onBusinessUnbound on code 0 and showError
                // otherwise. Each call is skipped if the view is gone.
                if (generalHttpResponse.response == 0) {
                    if (getView() != null) {
                        getView().onBusinessUnbound(generalHttpResponse.msg);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(generalHttpResponse.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors go to the same showError used for a nonzero code, carrying the
                // exception's toString().
                if (getView() != null) {
                    getView().showError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }

}
