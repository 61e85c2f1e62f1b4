/*
 * Loads and withdraws complaints for the complaints screen. getComplaints posts a filter of handle
 * state plus an id and routes the list to the ComplaintsView, either replacing or appending
 * depending on whether id is empty. deleteComplaints posts a single ID and reports success or
 * failure with the server's message. Each subscription is passed to addDisposable, and both
 * requests wrap their fields as {"log":{},"params":{...}}.
 */
package com.bravilor.smarttown.composition.me.presenter;

import android.text.TextUtils;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.me.contract.ComplaintsContract;
import com.bravilor.smarttown.entities.ComplaintsListBean;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ComplaintsPresenter extends BasePresenter<ComplaintsContract.ComplaintsView> {
    private BaseDataManager dataManager;

    @Inject
    public ComplaintsPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * An empty or null id marks a first load, whose results replace the shown list; any other id
     * makes the results be appended.
     */
    public void getComplaints(String id, String handleState) {
        JSONObject jsonObject = new JSONObject();
        JSONObject logInfo = new JSONObject();
        JSONObject paramsInfo = new JSONObject();
        try {
            paramsInfo.put("HANDLE_STATE", handleState);
            paramsInfo.put("ID", id);
            jsonObject.put("log", logInfo);
            jsonObject.put("params", paramsInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike the other calls here, the body is passed as a JSON String and a plain
        // DisposableObserver is used, so BaseObserver's token-expiry and failure routing does not
        // apply.
        addDisposable(dataManager.httpConnection(MainApiService.class,
                "getComplaintsList", new DisposableObserver() {
                    @Override
                    public void onNext(Object value) {
                        // The untyped emission is cast to the list response type and handled in
                        // onResponse below.
                        onResponse((HttpResponse<List<ComplaintsListBean.DataBean>>) value);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors reach the view as the exception's toString text.
                        getView().showMessage(e.toString());
                    }

                    public void onResponse(HttpResponse<List<ComplaintsListBean.DataBean>> data) {
                        // A non-zero response code produces no view callback at all.
                        if (data.response == 0) {
                            // An empty list leads to showNoMoreData whether this was a first load
                            // or an append.
                            if (!data.data.isEmpty()) {
                                // id is captured from the enclosing call, so each response is
                                // matched to the request that produced it.
                                if (TextUtils.isEmpty(id)) {
                                    getView().showComplaints(data.data);
                                } else {
                                    getView().appendComplaints(data.data);
                                }
                            } else {
                                getView().showNoMoreData();
                            }
                        }
                    }
                }, dataManager.getUserToken(), jsonObject.toString()));
    }

    /**
     * 撤销投诉
     *
     * @param complaintsId
     */
    public void deleteComplaints(String complaintsId) {

        JSONObject jsonObjects = new JSONObject();
        JSONObject subObject = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            subObject.put("ID", complaintsId);
            jsonObjects.put("log", log);
            jsonObjects.put("params", subObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObjects.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class,
                "deleteComplaints", new BaseObserver<HttpResponse<Object>>(context) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse objectHttpResponse) {
                        // The view is checked for null before each callback, covering a view that
                        // is null when the response arrives.
                        if (objectHttpResponse.response == 0) {
                            if (getView() != null)
                                getView().onComplaintDeleted(objectHttpResponse.msg);
                        } else {
                            if (getView() != null)
                                getView().showDeleteFailed(objectHttpResponse.msg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), requestBody));
    }
}
