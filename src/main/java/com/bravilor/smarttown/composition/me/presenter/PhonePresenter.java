/*
 * Changes the account's phone number in two steps: getVerificationCode asks the server for a code
 * for the given number, and modifyPhone submits the number, the code and an MD5 of the password.
 * Both show the view's loading state first and hide it on every outcome except token expiry in
 * modifyPhone, where the view is told to finish via onComplete. A successful change updates the
 * view and saves the returned number through saveSPData under the key "phone".
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.me.contract.ProfileContract;
import com.bravilor.smarttown.entities.UserInfo;

import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PhonePresenter extends BasePresenter<ProfileContract.ProfileView> {
    BaseDataManager dataManager;

    @Inject
    public PhonePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }


    public void getVerificationCode(String phone) {
        getView().showLoading();
        JSONObject logInfo = new JSONObject();
        JSONObject paramsInfo = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            paramsInfo.put("PHONE", phone);
            // CODE_TYPE is sent as the JSON number 3, not as a string.
            paramsInfo.put("CODE_TYPE", 3);
            jsonObject.put("log", logInfo);
            jsonObject.put("params", paramsInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // This request passes only the body, with no user token. It uses a plain
        // DisposableObserver, so errors land in onError rather than in BaseObserver's callbacks.
        addDisposable(dataManager.httpConnection(MainApiService.class,
                "getVcode", new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        onResponse((HttpResponse) value);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        getView().hideLoading();
                        ToastUtils.showShort("获取验证码失败");
                    }

                    public void onResponse(HttpResponse value) {
                        // Loading is hidden before branching, so the view is never left in its
                        // loading state once the server answers.
                        getView().hideLoading();
                        // Code 0 starts the view's countdown; otherwise the server's msg is
                        // toasted and no countdown runs.
                        if (value.response == 0) {
                            getView().startCountDown();
                        } else {
                            ToastUtils.showShort(value.msg);
                        }
                    }
                }, requestBody));
    }


    public void modifyPhone(String phone, String pwd, String verifycode) {
        getView().showLoading();
        JSONObject logInfo = new JSONObject();
        JSONObject paramsInfo = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        try {
            paramsInfo.put("PHONE", phone);
            paramsInfo.put("VERIFICATION", verifycode);
            // The password is hashed with MD5 over its UTF-8 bytes and sent as a hex string. UTF-8
            // is a charset every Java platform must support, so the UnsupportedEncodingException
            // branch does not run in practice.
            paramsInfo.put("PWD", EncryptUtils.encryptMD5ToString(pwd.getBytes("UTF-8")));
            jsonObject.put("log", logInfo);
            jsonObject.put("params", paramsInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class,
                "modifyPhone", new BaseObserver<HttpResponse<UserInfo>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        getView().hideLoading();
                        ToastUtils.showShort("修改手机号失败，请稍后重试");
                    }

                    @Override
                    public void onTokenExpired() {
                        ToastUtils.showShort("用户失效，请重新登录");
                        // Token expiry ends the screen through the view's onComplete without
                        // calling hideLoading.
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<UserInfo> o) {
                        getView().hideLoading();
                        if (o.response == 0) {
                            ToastUtils.showShort("修改手机号成功");
                            // The number shown and saved is the one returned in data, not the
                            // phone argument.
                            getView().onPhoneChanged(o.data.phone);
                            // Saved after the view update, so later reads of the "phone" key see
                            // the new number.
                            dataManager.saveSPData("phone", o.data.phone);

                        } else {
                            ToastUtils.showShort(o.msg);
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }, dataManager.getUserToken(), requestBody));
    }
}
