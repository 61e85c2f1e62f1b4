/*
 * Sends a password change request with the old and new password and reports the outcome to the
 * SettingView. The body is {"log":{},"params":{"OLD_PWD":...,"NEW_PWD":...}}, and the token is
 * read once before the call. BaseObserver splits the result into transport failure, token expiry
 * and a server reply, where code 0 means the change took effect.
 */
package com.bravilor.smarttown.composition.me.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.me.contract.SettingContract;
import com.bravilor.smarttown.entities.AlterPassReturnBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class PasswordPresenter extends BasePresenter<SettingContract.SettingView> {
    private BaseDataManager dataManager;
    private Context appContext;

    @Inject
    public PasswordPresenter(BaseDataManager dataManager, Context context) {
        this.dataManager = dataManager;
        this.appContext = context;
    }

    public void alterPassword(String oldPassword, String newPassword) {
        JSONObject jsonObjects = new JSONObject();
        JSONObject subObject = new JSONObject();
        JSONObject subLogObject = new JSONObject();
        try {
            subObject.put("OLD_PWD", oldPassword);
            subObject.put("NEW_PWD", newPassword);
            jsonObjects.put("log", subLogObject);
            jsonObjects.put("params", subObject);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObjects.toString());
        String userToken = dataManager.getUserToken();
        addDisposable(dataManager.httpConnection(MainApiService.class,
                "alterPass", new BaseObserver<HttpResponse<AlterPassReturnBean>>(context) {

                    @Override
                    public void onFailure(Throwable e) {
                        // Transport failures show the error message appended to a fixed prefix.
                        getView().showTip("修改失败" + e.getMessage());
                    }

                    // An expired token shows a toast and then tells the view the session has
                    // ended.
                    @Override
                    public void onTokenExpired() {
                        ToastUtils.showShort("用户失效，请重新登录");
                        getView().onSessionExpired();
                    }

                    @Override
                    public void onSuccess(HttpResponse<AlterPassReturnBean> alterPassReturnBeanHttpResponse) {
                        // Code 0 notifies the view before the success toast; any other code shows
                        // the server's msg as a tip.
                        if (alterPassReturnBeanHttpResponse.response == 0) {
                            getView().onPasswordChanged();
                            ToastUtils.showShort("修改成功");
                        } else {
                            getView().showTip(alterPassReturnBeanHttpResponse.msg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, userToken, requestBody));
    }
}
