/*
 * Loads one notice's details for a NoticeDetailView and reports article counts to the server.
 * loadNoticeDetail sends an id to getNoticeDetails and passes the returned Announ to the view,
 * showing fixed toasts on network failure and token expiry. countArticle posts ARTICLE_ID and TYPE
 * to counter and ignores the outcome. Both bodies pair params with an empty log object and are
 * sent with the user token from the shared data manager, and both subscriptions go through
 * addDisposable.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.communityserve.contract.AnnounDetailContract;
import com.bravilor.smarttown.entities.Announ;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticeDetailPresenter extends BasePresenter<AnnounDetailContract.NoticeDetailView> {
    BaseDataManager dataManager;

    @Inject
    public NoticeDetailPresenter(BaseDataManager baseDataManager) {
        this.dataManager = baseDataManager;
    }

    /**
     * The id is sent as a string under params.id. For example, an id of "42" gives
     * {"params":{"id":"42"},"log":{}}.
     */
    public void loadNoticeDetail(String id) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("id", id);
            jsonObject.put("params", params);
            jsonObject.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addDisposable(dataManager.httpConnection(MainApiService.class, "getNoticeDetails", new BaseObserver<HttpResponse<Announ>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("数据获取失败，请稍后重试");
                // On a network failure, the view is told the load failed so it can leave its
                // loading state.
                getView().showLoadFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("token失效，请重新登录");
                // Token expiry shows a toast and finishes the view through onComplete, without
                // calling showLoadFailed.
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<Announ> announHttpResponse) {
                if (announHttpResponse.response == 0) {
                    // A 0 response with null data only shows the toast.
                    if (null == announHttpResponse.data) {
                        ToastUtils.showShort("没有请求到数据");
                    } else {
                        getView().showAnnounDetail(announHttpResponse.data);
                    }
                } else {
                    // A nonzero code only shows the server's msg. Unlike onFailure, the view gets
                    // no failure callback here.
                    ToastUtils.showShort(announHttpResponse.msg);
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }

    /**
     * Unlike loadNoticeDetail, this wraps the JSON in an okhttp RequestBody and uses a plain
     * DisposableObserver. It therefore has none of BaseObserver's token-expiry handling and shows
     * no toasts.
     */
    public void countArticle(String id, int type) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("ARTICLE_ID", id);
            params.put("TYPE", type);
            jsonObject.put("params", params);
            jsonObject.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is sent as application/json. For example, countArticle("7", 1) posts params
        // ARTICLE_ID "7" and TYPE 1, next to an empty log.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "counter",
                new DisposableObserver<HttpResponse<Object>>() {
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {
                        // onNext forwards to the local onSuccess, which does nothing. The server's
                        // reply is received but not used, and onError is likewise empty.
                        onSuccess(objectHttpResponse);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    public void onSuccess(HttpResponse<Object> response) {

                    }
                }, dataManager.getUserToken(), body));
    }
}
