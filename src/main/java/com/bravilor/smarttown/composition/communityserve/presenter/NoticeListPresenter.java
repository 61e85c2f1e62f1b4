/*
 * Both methods put id, findName and cellID under params, beside an empty log object, and send the
 * JSON string with the user token through the shared data manager. loadNotices posts to downNotice
 * with an extra noticeType and reports to showAnnouns or showRefreshFailed. loadMoreNotices posts
 * to upNotice and reports to showMoreAnnouns or showLoadMoreFailed. In both, a network failure and
 * a token expiry show the same fixed toast text.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.communityserve.contract.AnnounContract;
import com.bravilor.smarttown.entities.Announ;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Loads notice lists for a community cell. loadNotices fills the view's list and loadMoreNotices
 * appends to it.
 */
public class NoticeListPresenter extends BasePresenter<AnnounContract.NoticeListView> {
    /**
     * This is set only by the injected constructor. Each request reads the token from it and is
     * sent through it.
     */
    BaseDataManager dataManager;

    @Inject
    public NoticeListPresenter(BaseDataManager baseDataManager) {
        this.dataManager = baseDataManager;
    }

    /**
     * Unlike the job presenters, there is no page number. The batch requested is determined only
     * by the id, findName and cellID the caller passes.
     */
    public void loadMoreNotices(String id, String findName, String cellId) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("id", id);
            params.put("findName", findName);
            params.put("cellID", cellId);
            jsonObject.put("params", params);
            jsonObject.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "upNotice", new BaseObserver<HttpResponse<List<Announ>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("数据获取失败，请稍后重试");
                // A network failure shows the fixed toast and tells the view that loading more
                // failed.
                getView().showLoadMoreFailed();
            }

            @Override
            public void onTokenExpired() {
                // Token expiry is treated as a load-more failure and also calls onComplete, so the
                // view receives both callbacks in that order.
                getView().showLoadMoreFailed();
                ToastUtils.showShort("数据获取失败，请稍后重试");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<List<Announ>> listHttpResponse) {
                if (listHttpResponse.response == 0) {
                    // The list is forwarded as received, with no null or empty check, so an empty
                    // list also reaches showMoreAnnouns.
                    getView().showMoreAnnouns(listHttpResponse.data);
                } else {
                    // A nonzero code is handled like a network failure for the view, but the toast
                    // shows the server's msg instead of the fixed text.
                    getView().showLoadMoreFailed();
                    ToastUtils.showShort(listHttpResponse.msg);
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }

    /**
     * For example, loadNotices("0", "park", "12", 2) sends
     * {"params":{"id":"0","findName":"park","cellID":"12","noticeType":2},"log":{}}.
     */
    public void loadNotices(String id, String findName, String cellId, int noticeType) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("id", id);
            params.put("findName", findName);
            params.put("cellID", cellId);
            // noticeType is sent only on this request and not on loadMoreNotices.
            params.put("noticeType", noticeType);
            jsonObject.put("params", params);
            jsonObject.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // downNotice answers with a bare list of Announ rather than a page wrapper, so data goes
        // to the view directly.
        addDisposable(dataManager.httpConnection(MainApiService.class, "downNotice", new BaseObserver<HttpResponse<List<Announ>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("数据获取失败，请稍后重试");
                getView().showRefreshFailed();
            }

            @Override
            public void onTokenExpired() {
                // As in loadMoreNotices, token expiry shows the generic failure toast rather than
                // a token message, then ends the view's loading through onComplete.
                getView().showRefreshFailed();
                ToastUtils.showShort("数据获取失败，请稍后重试");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<List<Announ>> listHttpResponse) {
                if (listHttpResponse.response == 0) {
                    // A code of 0 hands the list to showAnnouns. Any other code reports a refresh
                    // failure and shows the server's msg.
                    getView().showAnnouns(listHttpResponse.data);
                } else {
                    getView().showRefreshFailed();
                    ToastUtils.showShort(listHttpResponse.msg);
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }
}
