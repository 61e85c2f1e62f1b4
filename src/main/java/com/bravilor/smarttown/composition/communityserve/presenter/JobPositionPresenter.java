/*
 * Fetches pages of job positions filtered by a job name and hands them to a PersonJobsView. Both
 * methods send the same getPersonJob call of MainApiService through the shared data manager, with
 * the user's token and a JSON string body holding nowPage and JOBNAME under params. loadFirstPage
 * fixes nowPage at 1 and reports through the refresh callbacks, while loadPage takes the page from
 * its caller and reports through the load-more callbacks. Each subscription is handed to the base
 * presenter's addDisposable.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.PositionListContract;
import com.bravilor.smarttown.sellermodule.entities.PageBean;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class JobPositionPresenter extends BasePresenter<PositionListContract.PersonJobsView>{
    /**
     * This field is set once by the injected constructor and supplies both the user token and the
     * HTTP call for every request.
     */
    BaseDataManager dataManager;

    @Inject
    public JobPositionPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadFirstPage(String jobName) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            // The first page is always requested as nowPage 1. loadPage sends whatever number it
            // is given without checking it.
            params.put("nowPage", 1);
            params.put("JOBNAME", jobName);
            // The body carries only the params object, for example
            // {"params":{"nowPage":1,"JOBNAME":"cook"}}.
            jsonObject.put("params", params);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request still goes out with whatever keys
            // were put before it.
            e.printStackTrace();
        }
        // The observer is built with the base presenter's context. Its callbacks call getView()
        // directly, so a view must still be attached when the response arrives.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getPersonJob", new BaseObserver<HttpResponse<PageBean<List<PositionBean>>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.showResource(R.string.http_error);
                getView().showRefreshFailed();
            }

            @Override
            public void onTokenExpired() {
                // Token expiry ends the view's loading state through onComplete instead of
                // reporting a refresh failure.
                ToastUtils2.showResource(R.string.token_error);
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<PageBean<List<PositionBean>>> listHttpResponse) {
                // A code of 0 means success, and the view receives the dataPage list from inside
                // the page wrapper. Any other code shows the server's msg and is reported to the
                // view like a network failure.
                if(listHttpResponse.response == 0) {
                    getView().showPositions(listHttpResponse.data.getDataPage());
                } else {
                    ToastUtils2.show(listHttpResponse.msg);
                    getView().showRefreshFailed();
                }
            }

            // Completion needs no handling, because the view is already updated in onSuccess or
            // onFailure.
            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }

    /**
     * This sends the same request as loadFirstPage but with the caller's page number. For example,
     * loadPage(3, "cook") sends nowPage 3 and JOBNAME "cook".
     */
    public void loadPage(int nowPage, String jobName) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("nowPage", nowPage);
            params.put("JOBNAME", jobName);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getPersonJob", new BaseObserver<HttpResponse<PageBean<List<PositionBean>>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.showResource(R.string.http_error);
                getView().showLoadMoreFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils2.showResource(R.string.token_error);
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<PageBean<List<PositionBean>>> listHttpResponse) {
                if(listHttpResponse.response == 0) {
                    // Results go to showMorePositions, and failures go to showLoadMoreFailed
                    // instead of the refresh callbacks.
                    getView().showMorePositions(listHttpResponse.data.getDataPage());
                } else {
                    ToastUtils2.show(listHttpResponse.msg);
                    getView().showLoadMoreFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }
}
