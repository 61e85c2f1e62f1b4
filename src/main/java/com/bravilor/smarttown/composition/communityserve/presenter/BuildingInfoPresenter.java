/*
 * Builds a JSON request from the user's community cell id, a type code and building and unit
 * numbers, and sends it through the injected data manager as the getBuildingInfo call. The
 * buildings that come back are handed to the view together with the same type. The request body is
 * a root object holding an empty log object and a filled params object. The subscription is
 * registered through addDisposable. The failure, token-expiry and completion callbacks do nothing.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.composition.communityserve.contract.BuilderListContract;
import com.bravilor.smarttown.entities.BuilderInfoBean;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class BuildingInfoPresenter extends BasePresenter<BuilderListContract.BuildingListView> {

    /**
     * Injected data manager that supplies both the HTTP call and the current user token.
     */
    private final BaseDataManager dataManager;

    @Inject
    public BuildingInfoPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取楼栋信息
     */
    public void loadBuildingInfo(String buildNum, String unitNum, final int type) {
        // A JSONException is only printed, and the request is still sent with whatever keys were
        // put before it failed.
        JSONObject root = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            // The cell id comes from the community info of the application-wide user bean.
            params.put("cellID", MyApplication.getUserBean().getCommunityInfo().getCellId());
            params.put("type", type);
            params.put("BuildNum", buildNum);
            params.put("UnitNum", unitNum);
            root.put("log", log);
            root.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The body sent is the root object turned into a string, paired with the current user
        // token; the BaseObserver is built with the presenter's context.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getBuildingInfo", new BaseObserver<HttpResponse<List<BuilderInfoBean>>>(context) {

            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onTokenExpired() {
            }

            @Override
            public void onSuccess(HttpResponse<List<BuilderInfoBean>> buildingInfoBeanList) {
                // Response code 0 is success. type is declared final because the anonymous
                // observer reads it later, when the reply arrives, and passes it back with the
                // list.
                if (buildingInfoBeanList.response == 0) {
                    List<BuilderInfoBean> buildingInfos = buildingInfoBeanList.data;
                    getView().showBuilders(buildingInfos, type);
                } else {
                    // A non-zero code calls showLoadFailed, and the type is not reported.
                    getView().showLoadFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), root.toString()));
    }

}
