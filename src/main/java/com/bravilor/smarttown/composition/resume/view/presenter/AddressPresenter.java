/*
 * Loads address lists from the server for a given code and level and forwards the result to the
 * attached AddressView. Each call builds its own JSON string and sends it with the stored user
 * token through the data manager's generic HTTP call. The resulting subscription is registered
 * with addDisposable.
 */
package com.bravilor.smarttown.composition.resume.view.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.resume.view.contract.AddressContract;
import com.bravilor.smarttown.entities.AddressBean;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址选择Presenter层
 */

public class AddressPresenter extends BasePresenter<AddressContract.AddressView> {

    private final BaseDataManager dataManager;

    @Inject
    public AddressPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Builds {"params":{"code":code,"type":type},"log":{}}. A JSONException is only printed, so
     * the request still goes out with whatever keys were put before the failure.
     */
    public void loadAddresses(String code, int type){
        JSONObject params = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        try {
            paramsJson.put("code", code);
            paramsJson.put("type", type);
            jsonObject.put("params", paramsJson);
            jsonObject.put("log", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Transport errors and nonzero response codes both end in onAddressLoadFailed, while token
        // expiry and completion do nothing here.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getAddressDate", new BaseObserver<HttpResponse<List<AddressBean>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                getView().onAddressLoadFailed();
            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<List<AddressBean>> response) {
                // Only response code 0 counts as success. The type argument is passed back as the
                // level, which lets the view match the list to the request that produced it.
                if(response.response==0) {
                    List<AddressBean> beans = response.data;
                    getView().showAddresses(beans, type);
                }else {
                    getView().onAddressLoadFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }
}
