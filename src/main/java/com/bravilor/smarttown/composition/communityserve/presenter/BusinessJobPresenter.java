/*
 * Builds and sends the requests behind a paged business job list. searchJobs and loadPage both
 * wrap nowPage and JOBNAME in a {"params":{...}} JSON object and call the getBussinesJob endpoint
 * with the stored user token. They differ only in the page sent and in which view callbacks get
 * the outcome. searchJobs always asks for page 1 and reports to showPositions or
 * showRefreshFailed, while loadPage asks for the caller's page and reports to showMorePositions or
 * showLoadMoreFailed.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.PositionContract;
import com.bravilor.smarttown.sellermodule.entities.PageBean;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class BusinessJobPresenter extends BasePresenter<PositionContract.CompanyJobsView> {
    /**
     * Injected data manager; it supplies both the HTTP call and the user token sent with each
     * request.
     */
    BaseDataManager dataManager;

    @Inject
    public BusinessJobPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Starts a new search at page 1; loadPage must be given the same name to continue the same
     * search on later pages.
     */
    public void searchJobs(String JOBNAME) {
        JSONObject jobj = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            jsonParams.put("nowPage", 1);
            // On Android's org.json, putting a null value removes the key, so a null JOBNAME
            // leaves JOBNAME out of the body.
            jsonParams.put("JOBNAME", JOBNAME);
            jobj.put("params", jsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body goes to httpConnection as a JSON string rather than a RequestBody, and the
        // returned subscription is handed to addDisposable.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getBussinesJob", new BaseObserver<HttpResponse<PageBean<List<PositionBean>>>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils2.showResource(R.string.http_error);
                        getView().showRefreshFailed();
                    }

                    @Override
                    public void onTokenExpired() {
                        // An expired token shows a toast and ends with onComplete, not with a
                        // refresh failure.
                        ToastUtils2.showResource(R.string.token_error);
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<PageBean<List<PositionBean>>> response) {
                        // Response code 0 is the only success case; any other code toasts the
                        // server's msg and ends the refresh as failed.
                        if (response.response == 0) {
                            getView().showPositions(response.data.getDataPage());
                        } else {
                            ToastUtils2.show(response.msg);
                            getView().showRefreshFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(),
                jobj.toString()));
    }

    /**
     * Requests the given page: loadPage(3, "cook") sends nowPage 3 and JOBNAME "cook", and the
     * items go to showMorePositions instead of showPositions.
     */
    public void loadPage(int pageNum, String jobname) {
        JSONObject jobj = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            jsonParams.put("nowPage", pageNum);
            jsonParams.put("JOBNAME", jobname);
            jobj.put("params", jsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getBussinesJob", new BaseObserver<HttpResponse<PageBean<List<PositionBean>>>>(context) {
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
                    public void onSuccess(HttpResponse<PageBean<List<PositionBean>>> response) {
                        if (response.response == 0) {
                            getView().showMorePositions(response.data.getDataPage());
                        } else {
                            ToastUtils2.show(response.msg);
                            getView().showLoadMoreFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(),
                jobj.toString()));
    }
}
