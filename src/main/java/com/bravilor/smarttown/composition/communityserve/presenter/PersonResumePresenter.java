/*
 * Fetches pages of person resumes filtered by a job name and passes them to a TalentListView. Both
 * methods call getPerson on MainApiService through the shared data manager, with the user token
 * and a JSON string body whose params hold nowPage and JOBNAME. loadFirstPage always asks for page
 * 1 and reports through showResumes or showRefreshFailed. loadPage uses the caller's page and
 * reports through showMoreResumes or showLoadMoreFailed. Each subscription is registered with the
 * base presenter's addDisposable.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.PersonResumeContract;
import com.bravilor.smarttown.sellermodule.entities.PageBean;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonResumePresenter extends BasePresenter<PersonResumeContract.TalentListView>{
    /**
     * This is assigned once in the injected constructor. Both requests take their token and HTTP
     * call from it.
     */
    BaseDataManager dataManager;

    @Inject
    public PersonResumePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadFirstPage(String jobName) {
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            // The first page is fixed at 1. For example, loadFirstPage("driver") sends
            // {"params":{"nowPage":1,"JOBNAME":"driver"}}.
            params.put("nowPage", 1);
            params.put("JOBNAME", jobName);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            // A JSONException is only printed, and the request is still sent with the keys added
            // before it.
            e.printStackTrace();
        }
        // The callbacks call getView() directly, so a view must be attached when the response
        // arrives.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getPerson", new BaseObserver<HttpResponse<PageBean<List<PersonResumBean>>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.showResource(R.string.http_error);
                getView().showRefreshFailed();
            }

            @Override
            public void onTokenExpired() {
                // Token expiry shows the token message and ends the view's loading with
                // onComplete, without a refresh-failure callback.
                ToastUtils2.showResource(R.string.token_error);
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<PageBean<List<PersonResumBean>>> listHttpResponse) {
                // Success is a code of 0, and the view gets the dataPage list unwrapped from the
                // PageBean. Other codes show the server's msg and count as a refresh failure.
                if(listHttpResponse.response == 0) {
                    getView().showResumes(listHttpResponse.data.getDataPage());
                } else {
                    ToastUtils2.show(listHttpResponse.msg);
                    getView().showRefreshFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }

    /**
     * The page number is sent unchecked. For example, loadPage(2, "driver") asks for nowPage 2.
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

        addDisposable(dataManager.httpConnection(MainApiService.class, "getPerson", new BaseObserver<HttpResponse<PageBean<List<PersonResumBean>>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.showResource(R.string.http_error);
                getView().showLoadMoreFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils2.showResource(R.string.token_error);
                // As in loadFirstPage, token expiry ends loading through onComplete and does not
                // call showLoadMoreFailed.
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<PageBean<List<PersonResumBean>>> listHttpResponse) {
                if(listHttpResponse.response == 0) {
                    // Results go to showMoreResumes, and nonzero codes go to showLoadMoreFailed
                    // after the msg toast.
                    getView().showMoreResumes(listHttpResponse.data.getDataPage());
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
