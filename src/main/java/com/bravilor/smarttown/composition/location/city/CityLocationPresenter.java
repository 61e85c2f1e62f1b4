/*
 * Fetches city lists for the city screen. Each loadCities call sends one request for the given
 * type and reports back through the attached view. A reply with response 0 goes to showCities with
 * the same type. Any other code, or a failure, shows a toast and calls showLoadFailed, and an
 * expired token calls the view's onComplete. Each request's subscription is registered through
 * addDisposable.
 */
package com.bravilor.smarttown.composition.location.city;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.entities.CityTownBean;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CityLocationPresenter extends BasePresenter<CityLocationContract.CityLocationView> {
    BaseDataManager dataManager;

    @Inject
    public CityLocationPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadCities(final int type) {
        JSONObject root = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject args = new JSONObject();
        // For type 2 the body is {"params":{"type":2},"log":{}}; the keys are constants, so the
        // catch only prints if a put fails.
        try {
            args.put("type", type);
            root.put("params", args);
            root.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Passes the service interface, the method name, the stored user token and the JSON text;
        // the observer below receives the outcome.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getCityInfo", new BaseObserver<HttpResponse<List<CityTownBean>>>(context) {

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("请求失败，请稍后重试");
                getView().showLoadFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户已失效，请登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<List<CityTownBean>> data) {
                // 0 is the only success code checked; for any other code data.msg is shown as the
                // toast.
                if (data.response == 0) {
                    getView().showCities(type, data.data);
                }
                else {
                    ToastUtils.showShort(data.msg);
                    getView().showLoadFailed();
                }
            }

            // Left empty: onSuccess and onFailure already tell the view how the request ended.
            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), root.toString()));
    }
}
