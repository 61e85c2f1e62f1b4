/*
 * Drives the resident certification screen. submitCertification sends the user's number and an ID
 * to residentCertification; on success it copies the returned USER_TOWN_TYPE into the user stored
 * in MyApplication and saves it again. loadBuildings asks getBuildingInfo for building entries in
 * the current user's community cell and passes them to the view together with the requested type.
 * Both requests go through the injected data manager with the user token. submitCertification
 * wraps its JSON in an application/json RequestBody, while loadBuildings sends the raw string.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.content.Context;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.composition.communityserve.contract.UserMsgContract;
import com.bravilor.smarttown.entities.BuilderInfoBean;
import com.bravilor.smarttown.entities.UserBean;
import com.bravilor.smarttown.entities.UserMSG;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ResidentCertificationPresenter extends BasePresenter<UserMsgContract.CertificationView> {
    /**
     * This field is set only by the injected constructor and supplies the token and HTTP call for
     * both requests.
     */
    private BaseDataManager dataManager;
    private Context injectedContext;

    @Inject
    public ResidentCertificationPresenter(BaseDataManager dataManager, Context injectedContext) {
        this.dataManager = dataManager;
        this.injectedContext = injectedContext;
    }

    /**
     * For example, submitCertification("A100", "5") posts params USERNumber "A100" and ID "5"
     * beside an empty log. The view's loading indicator is hidden in onFailure, in onTokenExpired,
     * and in both onSuccess branches.
     */
    public void submitCertification(String number, String id) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("USERNumber", number);
            params.put("ID", id);
            jsonObject.put("log", log);
            jsonObject.put("params", params);
        } catch (Exception e) {
            // This catch takes any Exception, not just JSONException. A failure is only printed,
            // and the request is still sent.
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // The token is read once, before the request is built, and passed in along with the body.
        String token = dataManager.getUserToken();
        addDisposable(dataManager.httpConnection(MainApiService.class, "residentCertification", new BaseObserver<HttpResponse<UserMSG>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // The text is a fixed prefix followed by the throwable's message. If that message
                // is null, it appears as the word null.
                getView().showError("认证失败" + e.getMessage());
                getView().hideLoading();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户失效，请重新登录");
                // Token expiry hides loading and switches the view to its empty state after the
                // toast.
                getView().hideLoading();
                getView().showEmpty();
            }

            @Override
            public void onSuccess(HttpResponse<UserMSG> userMSG) {
                if (userMSG.response == 0) {
                    // The view is notified before the stored user changes. Anything it reads from
                    // MyApplication during onCertified still sees the old USER_TOWN_TYPE.
                    getView().onCertified(userMSG.data);
                    getView().hideLoading();
                    // This branch needs both a non-null response data and a stored user with user
                    // info. The field is changed in place on that user, then saved back with
                    // setUser(userBean, 1).
                    UserBean userBean = MyApplication.getUserBean();
                    userBean.getUserInfo().USER_TOWN_TYPE = userMSG.data.USER_TOWN_TYPE;
                    MyApplication.setUser(userBean, 1);
                    ToastUtils.showShort("认证成功");
                } else {
                    getView().hideLoading();
                    getView().showError(userMSG.msg);
                }
            }

            @Override
            public void onComplete() {

            }
        }, token, body));
    }

    /**
     * The cell id is read from the logged-in user's community info while the body is built, so
     * that info must exist before this is called.
     */
    public void loadBuildings(String BuildNum, String unitNum, int type) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("cellID", MyApplication.getUserBean().getCommunityInfo().getCellId());
            params.put("type", type);
            params.put("BuildNum", BuildNum);
            params.put("UnitNum", unitNum);
            jsonObject.put("log", log);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getBuildingInfo", new BaseObserver<HttpResponse<List<BuilderInfoBean>>>(context) {
            // Failures and token expiry are reported to the view.
            @Override
            public void onFailure(Throwable e) {
                // Unlike submitCertification, no hideLoading call is made in this method.
                getView().showError("加载失败" + e.getMessage());
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户失效，请重新登录");
                getView().showEmpty();
            }

            @Override
            public void onSuccess(HttpResponse<List<BuilderInfoBean>> listHttpResponse) {
                if (listHttpResponse.response == 0) {
                    List<BuilderInfoBean> data = listHttpResponse.data;
                    // The requested type is passed back with the data so the view can match the
                    // response to its request. For example, loadBuildings("3", "1", 2) ends in
                    // showBuilders(data, 2).
                    getView().showBuilders(data, type);
                } else {
                    // A nonzero response shows the server's msg through showError.
                    getView().showError(listHttpResponse.msg);
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }
}
