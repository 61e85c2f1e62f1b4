/*
 * Requests the detail of one scenic entry by id and cell id through the sceneryDetail call, and
 * passes the returned list of Elegant items to the view. It uses BaseObserver, which splits
 * outcomes into separate callbacks. onSuccess checks the response code, while onFailure and
 * onTokenExpired show a toast and mark the load as failed. Token expiry also calls the view's
 * onComplete after showLoadFailed.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.communityserve.contract.ElegantListContract;
import com.bravilor.smarttown.entities.Elegant;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 景区详情
 */
public class SceneryDetailPresenter extends BasePresenter<ElegantListContract.AlbumView> {
    /**
     * Injected data manager that supplies the HTTP call and the user token.
     */
    BaseDataManager dataManager;

    @Inject
    public SceneryDetailPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The cell id is given by the caller here rather than read from the user bean; both strings
     * are sent as given.
     */
    public void loadSceneryDetail(String id, String cellId) {
        JSONObject root = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            root.put("log", log);
            params.put("id", id);
            params.put("cellID", cellId);
            root.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addDisposable(dataManager.httpConnection(MainApiService.class, "sceneryDetail", new BaseObserver<HttpResponse<List<Elegant>>>(context) {

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("数据请求异常，请稍后重试");
                getView().showLoadFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户失效，请重新登录");
                getView().showLoadFailed();
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<List<Elegant>> elegantList) {
                // Code 0 shows the data list; any other code toasts the server message and then
                // shows the failed state.
                if (elegantList.response == 0) {
                    getView().showElegants(elegantList.data);
                } else {
                    ToastUtils.showShort(elegantList.msg);
                    getView().showLoadFailed();
                }
            }

            @Override
            public void onComplete() {
            }

        }, dataManager.getUserToken(), root.toString()));
    }

}
