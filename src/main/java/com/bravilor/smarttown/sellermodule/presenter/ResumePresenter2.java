/*
 * Drives a resume list for a ResumeView. loadResumeList requests one page of resumes for an ID and
 * passes the page's list to the view. deleteResumes sends the IDs of the chosen resumes in one
 * request and reports success or failure. Each call builds its own JSON body and sends it with the
 * stored user token, and errors are shown as toasts.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.contract.ResumeContract;
import com.bravilor.smarttown.sellermodule.entities.PageBean;
import com.bravilor.smarttown.sellermodule.entities.PersonResumBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResumePresenter2 extends BasePresenter<ResumeContract.ResumeView> {

    BaseDataManager dataManager;

    @Inject
    public ResumePresenter2(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 获取简历列表数据
     *
     * @param nowPage 页码
     */
    public void loadResumeList(String ID, int nowPage) {
        // The body is {"params":{"id":ID,"nowPage":nowPage},"log":{}} and is sent as a plain
        // string.
        JSONObject data = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("id", ID);
            params.put("nowPage", nowPage);
            data.put("params", params);
            data.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getResumeList", new BaseObserver<HttpResponse<PageBean<List<PersonResumBean>>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.showResource(R.string.http_error);
                // A network failure reports the failed load to the view rather than only showing
                // the error.
                getView().showLoadFailed();
            }

            @Override
            public void onTokenExpired() {
                // An expired token ends the load with onComplete only, not showLoadFailed.
                ToastUtils2.show("用户失效，请重新登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<PageBean<List<PersonResumBean>>> response) {
                if (response.response == 0) {
                    // Only the page's data list goes to the view; the other page fields are not
                    // used here.
                    getView().showResumes(response.data.getDataPage());
                } else {
                    ToastUtils2.show(response.msg);
                    getView().showLoadFailed();
                }
            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken(), data.toString()));
    }

    /**
     * 删除简历列表，可批量删除。
     */
    public void deleteResumes(List<PersonResumBean> resumes) {
        // The body is {"log":{}, "params":{"id":[...]}}. The IDs follow the list order, and an
        // empty list sends an empty array. Any exception while building is only printed.
        JSONObject data = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            JSONArray ids = new JSONArray();
            for (int i = 0; i < resumes.size(); i++) {
                ids.put(resumes.get(i).getID());
            }
            params.put("id", ids);
            data.put("log", log);
            data.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), data.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "deleteResume", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // Network failure and token expiry both lead to onDeleteFailed, each with its own
                // toast.
                ToastUtils2.show("网络请求失败，请稍后重试");
                getView().onDeleteFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils2.show("用户失效，请登录");
                getView().onDeleteFailed();
            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Success only reports the delete; the list is not reloaded here.
                if (response.response == 0) {
                    getView().onResumesDeleted();
                } else {
                    ToastUtils2.show(response.msg);
                    getView().onDeleteFailed();
                }
            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken(), requestBody));
    }
}
