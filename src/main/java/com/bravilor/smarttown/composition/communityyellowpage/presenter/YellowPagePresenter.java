/*
 * Fetches the yellow-page list for the user's community, either from the start or as a further
 * page, and hands the outcome to PageListContract.PageListView. Both methods build a {"params":
 * {id, findName, cellID}, "log": {}} envelope and send it as a string with the user token through
 * dataManager.httpConnection. Each registers the disposable with addDisposable. A reload ends in
 * showPageList, showEmptyState or showRefreshError, and a further page ends in appendPageList,
 * showNoMoreData or showLoadMoreError. The BaseObserver is given the presenter's context, so
 * attachContext must run before either call.
 */
package com.bravilor.smarttown.composition.communityyellowpage.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageListContract;
import com.bravilor.smarttown.entities.PageListBean;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter for the yellow-page list. It drives both a full reload and paging, and reports results
 * to PageListContract.PageListView.
 */
public class YellowPagePresenter extends BasePresenter<PageListContract.PageListView> {

    /**
     * Set only by the injected constructor. It carries the requests and supplies the token.
     */
    BaseDataManager dataManager;

    private String emptyText = "";

    @Inject
    public YellowPagePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadYellowPages(String lastId, String source) {
        JSONObject Object = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        JSONObject logObject = new JSONObject();
        // cellID stays an empty string when the user has no community info, and the request is
        // still sent with it.
        String cellID = "";
        if (MyApplication.getUserBean().getCommunityInfo() != null){
            cellID = MyApplication.getUserBean().getCommunityInfo().cellId;
        }
        try {
            // lastId is sent as id and source as findName. The fragment passes its last list item
            // id and its sourceTag.
            paramsObject.put("id", lastId);
            paramsObject.put("findName", source);
            paramsObject.put("cellID", cellID);
            Object.put("params", paramsObject);
            Object.put("log", logObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getYellowPageList", new BaseObserver<HttpResponse<List<PageListBean>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // Only showLoadError is called here. In the fragment that method closes the header
                // or footer without calling finishRefresh.
                getView().showLoadError(e.getMessage() + "");

            }

            @Override
            public void onTokenExpired() {
                // A fixed message is shown first. onComplete then follows, which the fragment uses
                // to stop the refresh and open the login screen.
                getView().showLoadError("用户失效，请重新登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<List<PageListBean>> listHttpResponse) {
                // Response 0 means success. Any other code reports msg twice, through
                // showLoadError and showRefreshError. msg + "" turns a null msg into "null".
                if (listHttpResponse.response == 0) {
                    // A null list and an empty list are treated alike, since size() is reached
                    // only when data is non-null. Both end in showEmptyState, which clears the
                    // shown list.
                    if (listHttpResponse.data == null || listHttpResponse.data.size() <= 0) {
                        getView().showEmptyState();
                    } else {
                        getView().showPageList(listHttpResponse.data);
                    }
                } else {
                    getView().showLoadError(listHttpResponse.msg + "");
                    getView().showRefreshError(listHttpResponse.msg + "");
                }
            }

            @Override
            public void onComplete() {

            }

        }, dataManager.getUserToken(), Object.toString()));
    }

    /**
     * Same body as loadYellowPages, but it calls "loadMoreYellowPageList". An empty page ends
     * paging through showNoMoreData and leaves the current list as it is.
     */
    public void loadMoreYellowPages(String lastId, String source) {
        JSONObject Object = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        JSONObject logObject = new JSONObject();
        String cellID = "";
        if (MyApplication.getUserBean().getCommunityInfo() != null){
            cellID = MyApplication.getUserBean().getCommunityInfo().cellId;
        }
        try {
            paramsObject.put("id", lastId);
            paramsObject.put("findName", source);
            paramsObject.put("cellID", cellID);
            Object.put("params", paramsObject);
            Object.put("log", logObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "loadMoreYellowPageList", new BaseObserver<HttpResponse<List<PageListBean>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // As in the reload path, failures reach only showLoadError, so the footer is
                // closed by that method rather than by finishLoadMore.
                getView().showLoadError(e.getMessage() + "");
            }

            @Override
            public void onTokenExpired() {
                getView().showLoadError("用户失效，请重新登录");
                // Token expiry goes through the view's onComplete, which finishes the refresh
                // header rather than the footer and then leads to login.
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<List<PageListBean>> listHttpResponse) {
                if (listHttpResponse.response == 0) {
                    if (listHttpResponse.data == null || listHttpResponse.data.size() <= 0) {
                        getView().showNoMoreData();
                    } else {
                        // A non-empty page is added after the items already shown rather than
                        // replacing them.
                        getView().appendPageList(listHttpResponse.data);
                    }
                } else {
                    getView().showLoadError(listHttpResponse.msg + "");
                    // showLoadMoreError finishes the load-more footer, whereas showRefreshError in
                    // the reload path finishes the refresh header.
                    getView().showLoadMoreError(listHttpResponse.msg + "");
                }
            }

            @Override
            public void onComplete() {

            }

        }, dataManager.getUserToken(), Object.toString()));
    }


}
