/*
 * Requests the base-data dictionary items for one type code and passes them to the attached
 * DicView. Each call builds its own JSON body and sends it with the user token through the data
 * manager. The subscription is registered with addDisposable, and only a response whose code is 0
 * reaches the view.
 */
package com.bravilor.smarttown.composition.resume.view.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.resume.view.contract.DicContract;
import com.bravilor.smarttown.sellermodule.entities.DicBean;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础数据字典Presenter层
 */

public class DicPresenter extends BasePresenter<DicContract.DicView> {

    private final BaseDataManager dataManager;

    @Inject
    public DicPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Body shape: {"params":{"type":type},"log":{}}. For example, type 3 yields
     * {"params":{"type":3},"log":{}}. A JSONException is printed and the request is still sent.
     */
    public void loadDicItems(int type){
        JSONObject params = new JSONObject();
        JSONObject paramsJson = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            paramsJson.put("type", type);
            json.put("params", paramsJson);
            json.put("log", params);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // The endpoint name "getBaseDate" is looked up on MainApiService by the data manager, so
        // it must match a method name there exactly.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getBaseDate", new BaseObserver<HttpResponse<List<DicBean>>>(context) {
            @Override
            public void onFailure(Throwable e1) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<List<DicBean>> response) {
                // Nonzero response codes produce no view callback. On code 0, the requested type
                // is echoed to showDicItems so replies for different types can be told apart.
                if(response.response==0) {
                    List<DicBean> beans = response.data;
                    getView().showDicItems(beans, type);
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), json.toString()));
    }

}
