/*
 * Restores a user session at startup by sending the stored token, user ID and push registration to
 * the userAuto endpoint, then reporting the result to the splash view. Whether a real token was
 * stored when the call began decides which credential pair in shared preferences the reply
 * refreshes or clears. On success the view gets onSessionRestored. A server refusal ends with
 * onComplete, while a network failure or expired token ends with showAuthError. A first-use flag
 * lives in the same preferences and is read and written separately from the login flow.
 */
package com.bravilor.smarttown.composition.main;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.entities.UserBean;

import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoLoginPresenter extends BasePresenter<SplashContract.SplashView> {
    BaseDataManager dataManager;
    Context context;

    @Inject
    AutoLoginPresenter(BaseDataManager mDataManager, Context context) {
        dataManager = mDataManager;
        this.context = context;
    }

    /**
     * Builds a body of the form {"log":{},"params":{TOKEN_ID,USER_ID,PUSH_NO,PUSH_TYPE}}.
     * useRealTokenData is captured once, before the request, so every callback below acts on the
     * credential kind judged at the start, even if preferences change while the call is in flight.
     */
    public void autoLogin() {
        JSONObject logJo = new JSONObject();
        JSONObject paramsJo = new JSONObject();
        JSONObject modulesJo = new JSONObject();
        // a stored real token means a signed-in user, otherwise a temporary one is used
        boolean useRealTokenData = !TextUtils.isEmpty(dataManager.getRealUserToken());
        try {
            paramsJo.put("TOKEN_ID", dataManager.getUserToken());
            paramsJo.put("USER_ID", dataManager.getUserId());
            paramsJo.put("PUSH_NO", JPushInterface.getRegistrationID(context));
            paramsJo.put("PUSH_TYPE", AppUtils.getManufacturerCode());
            modulesJo.put("log", logJo);
            modulesJo.put("params", paramsJo);

        } catch (JSONException e) {
            // A JSONException is only printed, so the request still goes out with whatever fields
            // were added before the failure.
            e.printStackTrace();
        }
        // The subscription returned by httpConnection is passed to addDisposable from
        // BasePresenter, and the callbacks below run on its result.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), modulesJo.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "userAuto", new BaseObserver<HttpResponse<UserBean>>(context) {

            @Override
            public void onSuccess(HttpResponse<UserBean> userHttpResponse) {

                // Success needs both response 0 and non-null data. For example, response 0 with
                // null data skips this branch and reaches the last one, which shows msg if present
                // and ends with onComplete.
                if (userHttpResponse.response == 0 && userHttpResponse.data != null) {
                    if (useRealTokenData) {
                        // setUser gets 1 in this branch and 2 in the temporary branch, and the
                        // returned tokenId and userId overwrite the real pair.
                        MyApplication.setUser(userHttpResponse.data, 1);
                        dataManager.saveSPData("user_token", userHttpResponse.data.getUserInfo().tokenId);
                        dataManager.saveSPData("user_id", userHttpResponse.data.getUserInfo().userId);
                    } else {
                        MyApplication.setUser(userHttpResponse.data, 2);
                        dataManager.saveSPData("temp_user_token", userHttpResponse.data.getUserInfo().tokenId);
                        dataManager.saveSPData("temp_user_id", userHttpResponse.data.getUserInfo().userId);
                        // The temporary branch also clears user_id and user_token, so only the
                        // temporary pair remains stored after it.
                        dataManager.saveSPData("user_id", null);
                        dataManager.saveSPData("user_token", null);
                    }
                    // Success is the only path that reports onSessionRestored. Every other
                    // reply ends with onComplete instead.
                    getView().onSessionRestored();
                } else if (userHttpResponse.response == -100) {
                    // the stored user session is no longer valid
                    ToastUtils.showShort("用户信息失效，需要重新登录");
                    getView().onComplete();
                } else {
                    // An empty or null msg shows no toast, but onComplete is still called.
                    if (!TextUtils.isEmpty(userHttpResponse.msg)) {
                        ToastUtils.showShort(userHttpResponse.msg);
                    }
                    getView().onComplete();
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onFailure(Throwable e) {
                // A timeout is only logged, and then falls through to the same connectivity check
                // as any other failure.
                if (e instanceof SocketTimeoutException) {//判断超时异常
                    Log.d("666", "网络超时");
                }
                // showAuthError gets 0 when the device reports a connection and 1 when it does
                // not.
                if (NetworkUtils.isConnected()) {
                    getView().showAuthError(0);

                } else {
                    getView().showAuthError(1);

                }
            }

            // Reports the same error codes as onFailure, then clears only the credential pair that
            // was sent, as chosen by useRealTokenData.
            @Override
            public void onTokenExpired() {
                if (NetworkUtils.isConnected()) {
                    getView().showAuthError(0);

                } else {
                    getView().showAuthError(1);

                }
                if (useRealTokenData) {
                    dataManager.saveSPData("user_id", null);
                    dataManager.saveSPData("user_token", null);
                } else {
                    dataManager.saveSPData("temp_user_token", null);
                    dataManager.saveSPData("temp_user_id", null);
                }
            }
        }, requestBody));

    }

    public void markFirstUse() {
        // Stores 1 under first_use, which getFirstUse reads back as an int.
        dataManager.saveSPData("first_use", 1);
    }

    public int getFirstUse() {
        return dataManager.getSPIntData("first_use");
    }
}
