/*
 * Handles the three job detail actions: applying to a job, toggling it as a favorite and reading
 * its favorite state. Each method wraps its fields in a {"params":{...}} JSON object and sends it
 * with the stored user token through dataManager.httpConnection. The observer callbacks are routed
 * to ServiceDetailContract.JobDetailView. deliver and favorite send an application/json
 * RequestBody, while loadCollectionState sends the plain JSON string. In all three, response code
 * 0 means success, and any other code shows the server's msg and calls the matching failure
 * method.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.ServiceDetailContract;
import com.bravilor.smarttown.entities.GNews;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionPresenter extends BasePresenter<ServiceDetailContract.JobDetailView> {
    BaseDataManager dataManager;

    @Inject
    CollectionPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 招聘投递
     */
    public void deliver(String jobId) {
        JSONObject jobj = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("JOBID", jobId);
            jobj.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jobj.toString());
        // Posts the application for jobId to the delivery endpoint; the data is typed as Object
        // and only the response code is read.
        addDisposable(dataManager.httpConnection(MainApiService.class, "delivery", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.showResource(R.string.http_error);
                getView().onApplyFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils2.showResource(R.string.token_error);
                // As in the other methods, an expired token toasts and ends with onComplete
                // instead of onApplyFailed.
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                if (response.response == 0) {
                    ToastUtils2.show("投递成功");
                    getView().onApplied();
                } else {
                    ToastUtils2.show(response.msg);
                    getView().onApplyFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), requestBody));
    }


    /**
     * 招聘收藏
     */
    public void favorite(final String originId) {
        // Sends ARTICLE_ID with TYPE 2 to the favorites endpoint, the same endpoint
        // GovernNewsPresenter.toggleFavorite calls with TYPE 1. No target state is sent, so the
        // reply alone tells which way the toggle went.
        JSONObject obj = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("ARTICLE_ID", originId);
            params.put("TYPE", 2);
            obj.put("params", params);
            // Logs the whole request body at error level under a fixed tag.
            Log.e("收藏ID", obj.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                obj.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "favorites", new BaseObserver<HttpResponse<GNews>>(context) {

            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.showResource(R.string.http_error);
                getView().onFavoriteFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils2.showResource(R.string.token_error);
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<GNews> response) {
                if (response.response == 0) {
                    // isCollection is read after the change: 0 means the job is no longer a
                    // favorite and gives the removal toast, any other value gives the added toast,
                    // and onFavoriteToggled runs in both cases.
                    if (response.data.getIsCollection() == 0) {
                        ToastUtils2.show("取消收藏成功");
                    } else {
                        ToastUtils2.show("收藏成功");
                    }
                    getView().onFavoriteToggled();
                } else {
                    ToastUtils2.show(response.msg);
                    getView().onFavoriteFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), requestBody));
    }

    /**
     * 招聘查询收藏状态
     */
    public void loadCollectionState(String id) {
        // Asks getCollection for the favorite state of id; the body carries an empty log object
        // next to params.
        JSONObject jobj = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            jsonParams.put("id", id);
            jobj.put("params", jsonParams);
            jobj.put("log", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getCollection", new BaseObserver<HttpResponse<GNews>>(context) {

                    @Override
                    public void onFailure(Throwable e) {
                        // Unlike deliver and favorite, this method toasts literal strings through
                        // the blankj ToastUtils instead of string resources via ToastUtils2.
                        ToastUtils.showShort("数据请求异常，请稍后重试");
                        getView().showCollectStateFailed();
                    }

                    @Override
                    public void onTokenExpired() {
                        ToastUtils.showShort("用户失效，请重新登录");
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<GNews> response) {
                        // showCollectState is reached only when data is present; a success code
                        // with null data takes the failure branch and toasts msg.
                        if (response.response == 0 && response.data != null) {
                            // The raw isCollection value goes to showCollectState, so the view receives 0
                            // when the job is not a favorite.
                            getView().showCollectState(response.data.getIsCollection());
                        } else {
                            ToastUtils.showShort(response.msg);
                            getView().showCollectStateFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(),
                jobj.toString()));
    }
}
