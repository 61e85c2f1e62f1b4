/*
 * Presents a paged list of job positions: loadPositionList fetches one page filtered by job name,
 * and deletePositions removes the chosen positions by ID. Both build a JSON object holding an
 * empty log object and a params object, call dataManager.httpConnection with the user token, and
 * hand each subscription to addDisposable. Results reach the PositionListView, while transport
 * failures, token expiry and non-zero replies are also shown as toasts through ToastUtils2. The
 * presenter stores no page number or selection, so the caller supplies nowPage and the items on
 * each call.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.smarttown.sellermodule.contract.PositionListContract;
import com.bravilor.smarttown.sellermodule.entities.PageBean;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PositionPresenter2 extends BasePresenter<PositionListContract.PositionListView> {
    /**
     * Set once by the injected constructor; both requests read it for the connection and the
     * token.
     */
    BaseDataManager dataManager;

    @Inject
    public PositionPresenter2(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * JOBNAME and nowPage go out as a JSON string, not a request body. A zero code passes the
     * page's getDataPage() to the view. Other codes toast the server message and call showLoadFailed.
     */
    public void loadPositionList(int nowPage, String jobName) {
        // For loadPositionList(2, "chef") the sent string holds an empty log and params with
        // JOBNAME "chef" and nowPage 2; a null jobName leaves JOBNAME out.
        JSONObject parent = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("JOBNAME", jobName);
            params.put("nowPage", nowPage);

            parent.put("log", log);
            parent.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getPositionList",
                new BaseObserver<HttpResponse<PageBean<List<PositionBean>>>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Transport failure toasts a fixed retry message before showLoadFailed,
                        // the same view call a non-zero code makes.
                        ToastUtils2.show("网络请求失败，请稍后重试");
                        getView().showLoadFailed();
                    }

                    // Token expiry toasts a login prompt and calls the view's onComplete, not
                    // showLoadFailed.
                    @Override
                    public void onTokenExpired() {
                        ToastUtils2.show("用户失效，请登录");
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<PageBean<List<PositionBean>>> result) {
                        if (result.response == 0) {
                            getView().showPositions(result.data.getDataPage());
                        } else {
                            ToastUtils2.show(result.msg);
                            getView().showLoadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }, dataManager.getUserToken(), parent.toString()));
    }

    /**
     * Sends getID() of each item, in list order, as the id array of a JSON request body; items
     * with IDs 4 and 9 give an array of those two values, and an empty list sends an empty array.
     */
    public void deletePositions(List<PositionBean> data) {
        JSONObject mJSONObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            JSONArray array = new JSONArray();
            for (int i = 0; i < data.size(); i++) {
                array.put(data.get(i).getID());
            }
            // If this put throws, params and mJSONObject stay without their keys and the body is
            // sent as an empty object.
            params.put("id", array);

            mJSONObject.put("log", log);
            mJSONObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mJSONObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "deletePosition",
                new BaseObserver<HttpResponse<List<PositionBean>>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils2.show("网络请求失败，请稍后重试");
                        getView().onDeleteFailed();
                    }

                    @Override
                    public void onTokenExpired() {
                        ToastUtils2.show("用户失效，请登录");
                        getView().onDeleteFailed();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<PositionBean>> result) {
                        // A zero code only reports the delete through onPositionsDeleted and does
                        // not reload the list. Failure, token expiry and non-zero codes all end in
                        // onDeleteFailed.
                        if (result.response == 0) {
                            getView().onPositionsDeleted();
                        } else {
                            ToastUtils2.show(result.msg);
                            getView().onDeleteFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }, dataManager.getUserToken(), body));
    }
}
