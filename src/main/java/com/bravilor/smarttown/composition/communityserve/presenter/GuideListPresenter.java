/*
 * Loads the community guide list one page at a time. refresh and loadNextPage both read the token
 * and the user's community cellId, then build
 * {"log":{},"params":{"findName":"","cellID":cellId,"nowPage":currentPage}} and call getGuideList.
 * currentPage is the state they share: refresh sets it to 1, while loadNextPage raises it before
 * the request and lowers it again on each failure path. refresh reports to showGuideList or
 * showError. loadNextPage reports to showMoreGuides, showNoMoreData or showMoreError, or to
 * showEmptyMessage when the token is missing.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.text.TextUtils;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.composition.communityserve.contract.GuideListContract;
import com.bravilor.smarttown.entities.GuideListBean;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import org.json.JSONObject;

/**
 * Presenter for the paged guide list of the user's community. currentPage holds the last requested
 * page and starts at 1; a failed next page steps it back, so that page is asked for again.
 */
public class GuideListPresenter extends BasePresenter<GuideListContract.GuideListView> {
    /**
     * Supplies the user token and the HTTP call for both loaders.
     */
    BaseDataManager dataManager;
    private int currentPage = 1;

    @Inject
    public GuideListPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Reloads from the first page; loadNextPage advances from there.
     */
    public void refresh(){
        // The reset happens before the body is built, so nowPage is 1 here even if a later check
        // stops the request.
        currentPage = 1;
        String token = dataManager.getUserToken();
        String cellId = "";
        // cellId stays empty when the user has no community info, and the check further down then
        // stops the request.
        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            cellId = MyApplication.getUserBean().getCommunityInfo().cellId;
        }
        JSONObject jobj = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("findName", "");
            params.put("cellID", cellId);
            params.put("nowPage", currentPage);
            jobj.put("log", log);
            jobj.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = jobj.toString();
        // The token is checked before cellId, so a missing token is reported even when cellId is
        // also missing.
        if (TextUtils.isEmpty(token)) {
            getView().showError("token错误");
        } else if (TextUtils.isEmpty(cellId)) {
            getView().showError("CellId为空");
        } else {
            // Raw observer: onNext casts each value to HttpResponse<GuideListBean>.
            addDisposable(dataManager.httpConnection(MainApiService.class, "getGuideList", new DisposableObserver() {
                        @Override
                        public void onNext(Object value) {
                            onResponse((HttpResponse<GuideListBean>) value);
                        }

                        public void onResponse(HttpResponse<GuideListBean> response) {
                            // A null response is dropped silently here, while loadNextPage reports
                            // it as a load-more error.
                            if (response != null) {
                                if (response.response == 0) {
                                    // An empty first page goes through showError, the same path as
                                    // a failed load.
                                    if (response.data != null &&
                                            response.data.getDataPage().size() > 0) {
                                        getView().showGuideList(response.data);
                                    } else {
                                        getView().showError("暂无数据更新");
                                    }
                                } else {
                                    getView().showError("加载失败" + response.msg);
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().showError("加载失败" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    }, token,
                    json));
        }
    }

    /**
     * Trace: after refresh currentPage is 1, and this call makes it 2 and sends nowPage 2. If that
     * fails it drops back to 1, so the next call asks for 2 again. If page 2 comes back empty,
     * showNoMoreData is called and currentPage stays 2, so a further call asks for 3.
     */
    public void loadNextPage() {
        currentPage++;
        String token = dataManager.getUserToken();
        String cellId = "";
        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            cellId = MyApplication.getUserBean().getCommunityInfo().cellId;
        }
        JSONObject jobj = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("findName", "");
            params.put("cellID", cellId);
            params.put("nowPage", currentPage);
            jobj.put("log", log);
            jobj.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = jobj.toString();
        if (TextUtils.isEmpty(token)) {
            // A missing token undoes the increment and is reported through showEmptyMessage, not
            // showMoreError.
            currentPage--;
            getView().showEmptyMessage("token错误");
        } else if (TextUtils.isEmpty(cellId)) {
            currentPage--;
            getView().showMoreError("CellId为空");
        } else {
            addDisposable(dataManager.httpConnection(MainApiService.class, "getGuideList", new DisposableObserver() {
                        @Override
                        public void onNext(Object value) {
                            onResponse((HttpResponse<GuideListBean>) value);
                        }

                        public void onResponse(HttpResponse<GuideListBean> response) {
                            if (response != null) {
                                if (response.response == 0) {
                                    if (response.data != null &&
                                            response.data.getDataPage().size() > 0) {
                                        getView().showMoreGuides(response.data);
                                    } else {
                                        // An empty next page is not treated as an error here. It
                                        // calls showNoMoreData instead.
                                        getView().showNoMoreData();
                                    }
                                } else {
                                    // A non-zero code undoes the increment so the same page is
                                    // asked for next time.
                                    currentPage--;
                                    getView().showMoreError("加载失败" + response.msg);
                                }
                            } else {
                                currentPage--;
                                getView().showMoreError("加载失败");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Network errors also step the counter back before reporting.
                            currentPage--;
                            getView().showMoreError("加载失败" + e.getMessage());
                        }

                        @Override
                        public void onComplete() {

                        }
                    }, token,
                    json));
        }
    }
}
