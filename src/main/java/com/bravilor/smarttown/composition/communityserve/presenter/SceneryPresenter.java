/*
 * Loads the recommended scenery list for a cell through the getScenery call and hands it to the
 * view's showRecommends. The JSON body holds an empty log and params with cellID and id.
 * BaseObserver splits the outcomes. A request failure toasts and shows the failed state. Token
 * expiry toasts and calls the view's onComplete. A non-zero response code only toasts the server
 * message.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.communityserve.contract.ElegantRecommendContract;
import com.bravilor.smarttown.entities.Elegant;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class SceneryPresenter extends BasePresenter<ElegantRecommendContract.RecommendView> {
    /**
     * Injected data manager that supplies the HTTP call and the user token.
     */
    BaseDataManager dataManager;

    @Inject
    public SceneryPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * The parameter order is cellId then id, the reverse of
     * SceneryDetailPresenter.loadSceneryDetail, so callers must not swap them.
     */
    public void loadScenery(String cellId, String id) {
        JSONObject root = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject params = new JSONObject();

        try {
            root.put("log", log);
            params.put("cellID", cellId);
            params.put("id", id);
            root.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addDisposable(dataManager.httpConnection(MainApiService.class, "getScenery", new BaseObserver<HttpResponse<List<Elegant>>>(context) {

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("数据请求异常，请稍后重试");
                getView().showLoadFailed();
            }

            @Override
            public void onTokenExpired() {
                // Token expiry here calls onComplete without showLoadFailed, unlike
                // SceneryDetailPresenter.
                ToastUtils.showShort("用户失效，请登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<List<Elegant>> listHttpResponse) {
                if (listHttpResponse.response == 0) {
                    getView().showRecommends(listHttpResponse.data);
                } else {
                    // A non-zero code leaves the view alone apart from the toast; neither
                    // showLoadFailed nor onComplete is called.
                    ToastUtils.showShort(listHttpResponse.msg);
                }
            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken(), root.toString()));
    }

}
