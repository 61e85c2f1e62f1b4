/*
 * Sends the reset-password and verification-code requests for ForgetActivity and reports the
 * results through its view. Both methods follow the same path: they show loading, build a JSON
 * body shaped as log (empty) plus params, post it through the data manager under an endpoint name,
 * and register the returned disposable with the base presenter. Each response hides the loading
 * dialog. A response code of 0 counts as success, and any other code shows the server's msg. A
 * view must be attached before either method is called, because both call getView() at once.
 */
package com.bravilor.smarttown.composition.login.forget;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;

import io.reactivex.observers.DisposableObserver;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgetPresenter extends BasePresenter<ForgetContract.ForgetView> {

    BaseDataManager dataManager;

    @Inject
    public ForgetPresenter(BaseDataManager dataManager){
        this.dataManager=dataManager;
    }

    /**
     * The password is not sent as typed: NEW_PWD holds the MD5 hex string of its UTF-8 bytes.
     */
    public void resetPassword(String username,String password,String vcode){
        getView().showLoading();
        JSONObject params=new JSONObject();
        JSONObject log=new JSONObject();
        JSONObject clientdata=new JSONObject();
        // If a put or the encoding fails, the exception is only printed and the request is still
        // sent with whatever fields were added.
        try {
            params.put("PHONE",username);
            params.put("NEW_PWD", EncryptUtils.encryptMD5ToString(password.getBytes("UTF-8")));
            params.put("VERIFICATION",vcode);
            clientdata.put("log",log);
            clientdata.put("params",params);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // The body is posted as application/json, with PHONE, NEW_PWD and VERIFICATION nested
        // under params beside an empty log object.
        RequestBody body=RequestBody.create(MediaType.parse("application/json"), clientdata.toString());
        // addDisposable hands the subscription to BasePresenter, which holds it with its other
        // requests.
        addDisposable(dataManager.httpConnection(MainApiService.class, "forgetUser", new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResponse((HttpResponse)o);
            }

            public void handleResponse(HttpResponse response){
                getView().hideLoading();
                // On success only a toast is shown, and the activity stays on this screen.
                if(response.response==0){
                    ToastUtils.showShort("\u91cd\u7f6e\u5bc6\u7801\u6210\u529f");
                }else{
                    ToastUtils.showShort(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().hideLoading();
                ToastUtils.showShort("\u91cd\u7f6e\u5bc6\u7801\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5");
            }

            @Override
            public void onComplete() {

            }
        },body));
    }

    public void requestVerificationCode(String phone){
        getView().showLoading();
        JSONObject params=new JSONObject();
        JSONObject log=new JSONObject();
        JSONObject clientdata=new JSONObject();
        try {
            params.put("PHONE",phone);
            // CODE_TYPE is fixed at 2 for every code request sent from this screen.
            params.put("CODE_TYPE",2);
            clientdata.put("log",log);
            clientdata.put("params",params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body=RequestBody.create(MediaType.parse("application/json"), clientdata.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "getVcode", new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResponse((HttpResponse)o);
            }

            public void handleResponse(HttpResponse response){
                getView().hideLoading();
                if(response.response==0){
                    // Only a successful request starts the countdown; on a non-zero code the
                    // button is left without one.
                    getView().startCountDown();
                }else{
                    ToastUtils.showShort(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // onError covers failures where no HttpResponse arrives; it still hides the dialog
                // so the non-cancelable loading view is not left up.
                getView().hideLoading();
                ToastUtils.showShort("\u83b7\u53d6\u9a8c\u8bc1\u7801\u5931\u8d25");
            }

            @Override
            public void onComplete() {

            }
        },body));
    }
}
