/*
 * Sends registration and verification-code requests as JSON bodies shaped like
 * {"log":{},"params":{...}}. Each goes through the data manager's httpConnection, naming the
 * MainApiService call, and the result is reported to the attached view. Each method shows loading
 * first and hides it on either a response or an error, so a view must be attached before either is
 * called. The returned subscription is registered with addDisposable. A response code of 0 takes
 * the success branch: registration opens login, and a code request starts the countdown.
 */
package com.bravilor.smarttown.composition.login.regist;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.MyApplication;

import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RegistPresenter extends BasePresenter<RegistContract.RegistView> {

    BaseDataManager dataManager;

    @Inject
    public RegistPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void register(final String phone, final String password, String verificationCode) {
        getView().showLoading();

        JSONObject obj = new JSONObject();
        JSONObject objLog = new JSONObject();
        JSONObject objParams = new JSONObject();

        try {
            objParams.put("PHONE", phone);
            // Sends the MD5 hex digest of the password's UTF-8 bytes instead of the raw text.
            objParams.put("USER_PWD", EncryptUtils.encryptMD5ToString(password.getBytes("UTF-8")));
            objParams.put("VERIFICATION", verificationCode);
            objParams.put("USER_ID", MyApplication.getCurrentUserId());
            obj.put("log", objLog);
            obj.put("params", objParams);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), obj.toString());

        // "registUser" names the API call that the data manager performs; the observer below
        // receives its result.
        addDisposable(dataManager.httpConnection(MainApiService.class, "registUser", new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                // The cast assumes the emitted item is an HttpResponse; any other type throws
                // ClassCastException here.
                HttpResponse response = (HttpResponse) o;
                handleResponse(response);
            }

            @Override
            public void onError(Throwable e) {
                // Closing the dialog on error keeps a failed request from leaving the
                // non-cancelable dialog on screen.
                getView().hideLoading();
                ToastUtils.showShort("注册失败，请重试");
            }

            @Override
            public void onComplete() {

            }

            public void handleResponse(HttpResponse response) {
                getView().hideLoading();
                // For a non-zero code, the server message is shown only if it is non-empty.
                // Otherwise nothing is shown after the dialog closes.
                if (response.response == 0) {
                    ToastUtils.showShort("注册成功");
                    getView().navigateToLogin();
                } else {
                    if (!TextUtils.isEmpty(response.msg))
                        ToastUtils.showShort(response.msg);
                }
            }
        }, requestBody));
    }

    public void requestVerificationCode(String phone) {
        getView().showLoading();

        JSONObject obj = new JSONObject();
        JSONObject objLog = new JSONObject();
        JSONObject objParams = new JSONObject();

        try {
            objParams.put("PHONE", phone);
            objParams.put("CODE_TYPE", 1);
            obj.put("log", objLog);
            obj.put("params", objParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json"), obj.toString());

        addDisposable(dataManager.httpConnection(MainApiService.class, "getVcode", new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                HttpResponse response = (HttpResponse) o;
                handleResponse(response);
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                ToastUtils.showShort("获取验证码失败");
            }

            @Override
            public void onComplete() {

            }

            public void handleResponse(HttpResponse response) {
                getView().hideLoading();
                if (response.response == 0) {
                    getView().startCountDown();
                }else {
                    ToastUtils.showShort(response.msg);
                }
            }
        }, requestBody));

    }
}
