/*
 * Runs the app's two login requests and stores their results. The login method sends a phone
 * number and a password hash; on success it saves the user id and token and registers the user
 * with mode 1. The loginAsTourist method sends the stored tourist id, saves a temporary id and
 * token, clears the regular ones and registers the user with mode 2. Both attach the JPush
 * registration id, and both subscriptions go to addDisposable until clearDisposables.
 */
package com.bravilor.smarttown.composition.login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.EncryptUtils;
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

import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;
import java.net.SocketTimeoutException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter extends BasePresenter<LoginContract.LoginView>{
    private BaseDataManager dataManager;
    /**
     * Used only to read the push registration id.
     */
    private Context appContext;

    @Inject
    public LoginPresenter(BaseDataManager dataManager,Context context) {
        this.dataManager = dataManager;
        this.appContext=context;
    }

    public void login(String phone,String userPsw){

        JSONObject object=new JSONObject();
        JSONObject jsonParams=new JSONObject();
        JSONObject jsonLog=new JSONObject();
        try {
            jsonParams.put("PHONE",phone);
            // The password is hashed from its UTF-8 bytes to an MD5 string before it goes into the
            // body.
            jsonParams.put("USER_PWD", EncryptUtils.encryptMD5ToString(userPsw.getBytes("UTF-8")));
            jsonParams.put("PUSH_NO",JPushInterface.getRegistrationID(appContext));
            jsonParams.put("PUSH_TYPE",2);
            object.put("log",jsonLog);
            object.put("params",jsonParams);
        } catch (JSONException e) {
            // Either exception is only printed; the request is still sent with the keys added so
            // far.
            e.printStackTrace();
        }catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // A plain DisposableObserver, so there is no token-expired callback. onNext hides the
        // loading dialog before checking the result, so a rejected login also ends the loading
        // state.
        DisposableObserver<HttpResponse<UserBean>> disposableObserver=
                new DisposableObserver<HttpResponse<UserBean>>() {
                @Override
                public void onNext(HttpResponse<UserBean> value) {
                    getView().hideLoading();
                    if (value.response == 0) {
                        // Saved before setUser and onLoggedIn, so the id and token are stored by
                        // the time the screen closes.
                        dataManager.saveSPData("user_id", value.data.getUserInfo().userId);
                        dataManager.saveSPData("user_token", value.data.getUserInfo().tokenId);
                        ToastUtils.showShort("登录成功");
                        MyApplication.setUser(value.data, 1);
                        getView().onLoggedIn();
                    } else {
                        ToastUtils.showShort(value.msg);
                    }
                }

                @Override
                public void onError(Throwable t) {
                    ToastUtils.showShort("登录失败，请稍后重试");
                    // A failed request clears any stored user id and token.
                    dataManager.saveSPData("user_id", null);
                    dataManager.saveSPData("user_token", null);
                    getView().hideLoading();
                }

                @Override
                public void onComplete() {
                }
            };
        addDisposable(dataManager.httpConnection(MainApiService.class, "login1",disposableObserver, object.toString()));
    }

    public void loginAsTourist() {
        JSONObject object = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonLog = new JSONObject();
        try {
            // JSONObject.put with a null value removes the key, so the body carries no TOKEN_ID
            // entry.
            jsonParams.put("TOKEN_ID", null);
            jsonParams.put("USER_ID", dataManager.getTouristUserId());
            jsonParams.put("PUSH_NO", JPushInterface.getRegistrationID(appContext));
            jsonParams.put("PUSH_TYPE", AppUtils.getManufacturerCode());
            object.put("log", jsonLog);
            object.put("params", jsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike login, the body is wrapped as an application/json RequestBody before it is handed
        // to httpConnection.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), object.toString());
        BaseObserver<HttpResponse<UserBean>> disposableObserver = new BaseObserver<HttpResponse<UserBean>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // A timeout only adds a log line. The error code depends on connectivity alone: 0
                // when the device is connected, 1 when it is not.
                Log.i("LoginPresenter","e === "+ e.toString());
                if (e instanceof SocketTimeoutException){
                    Log.d("666","网络超时");
                }
                if (NetworkUtils.isConnected()) {
                    getView().showLoginError(0);
                } else {
                    getView().showLoginError(1);
                }
            }

            @Override
            public void onTokenExpired() {
                // An expired tourist token clears the temporary token and id; the view is not
                // told, so its loading state is left unchanged.
                dataManager.saveSPData("temp_user_token", null);
                dataManager.saveSPData("temp_user_id", null);
            }

            @Override
            public void onSuccess(HttpResponse<UserBean> value) {
                // Success needs both response 0 and non-null data. The temporary credentials are
                // saved, and the regular user id and token are set to null.
                if (value.response == 0 && value.data != null) {
                    dataManager.saveSPData("temp_user_id", value.data.getUserInfo().userId);
                    dataManager.saveSPData("temp_user_token", value.data.getUserInfo().tokenId);
                    dataManager.saveSPData("user_id", null);
                    dataManager.saveSPData("user_token", null);
                    MyApplication.setUser(value.data, 2);
                    getView().onLoggedIn();
                } else {
                    // Any other reply shows the server message only when it is non-empty, then
                    // reports a service upgrade to the view.
                    if (!TextUtils.isEmpty(value.msg)) {
                        ToastUtils.showShort(value.msg);
                    }
                    getView().showServiceUpgrading();
                }
            }

            @Override
            public void onComplete() {

            }

        };
        addDisposable(dataManager.httpConnection(MainApiService.class, "userAuto", disposableObserver, body));
    }

    public void clearDisposables() {
        // Clears the subscriptions collected by addDisposable, when that field is set.
        if (disposables != null) {
            disposables.clear();
        }
    }
}
