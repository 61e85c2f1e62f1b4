/*
 * Drives the education detail screen with three independent calls through the injected data
 * manager. loadEduDetail fetches one entry by id, signUp registers the user for an entry by
 * ACTION_ID with TYPE 1, and recordArticleCounter reports a counter event for an article. Each one
 * builds a root JSON with an empty log and a params object. signUp and recordArticleCounter wrap
 * the JSON in an okhttp RequestBody with an application/json media type, while loadEduDetail
 * passes the plain string. signUp and loadEduDetail show a tip instead of sending when the token
 * is empty.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.text.TextUtils;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.communityserve.contract.EduDetailContract;
import com.bravilor.smarttown.entities.EduDetailBean;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class EduPresenter extends BasePresenter<EduDetailContract.EduDetailView> {
    /**
     * Injected data manager that supplies the token and all three HTTP calls.
     */
    BaseDataManager dataManager;

    @Inject
    public EduPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Signs the user up for the entry with the given id; TYPE is always 1 in this method.
     */
    public void signUp(String id) {
        String token = dataManager.getUserToken();


        JSONObject root = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject logJson = new JSONObject();
        try {
            params.put("ACTION_ID", id);
            params.put("TYPE", 1);
            root.put("log", logJson);
            root.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String object = root.toString();

        // An empty token shows a tip and sends nothing, although the JSON string has already been
        // built.
        if (TextUtils.isEmpty(token)) {
            getView().showTip("token错误");
        } else {

            // This call passes a RequestBody of type application/json, where loadEduDetail passes
            // a String.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), object);

            // The raw HttpResponse type is used because no data payload is read from the reply.
            addDisposable(dataManager.httpConnection(MainApiService.class, "userSignUp", new DisposableObserver<HttpResponse>() {
                @Override
                public void onNext(HttpResponse result) {
                    handleResponse(result);
                }

                @Override
                public void onError(Throwable e) {
                    getView().showError("" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }

                public void handleResponse(HttpResponse response){
                    // Code 0 shows the success tip and then calls onSignedUp, in that order; any
                    // other code shows the server message through showError.
                    if(response.response == 0){
                        getView().showTip("报名成功");
                        getView().onSignedUp();
                    } else {
                        getView().showError("" + response.msg);
                    }
                }
            }, token, body));
        }
    }

    /**
     * Fetches one education entry by id. Network errors and empty results are reported through
     * showTip, not showError.
     */
    public void loadEduDetail(String id) {

        String token = dataManager.getUserToken();

        JSONObject root = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject logJson = new JSONObject();
        try {
            params.put("id", id);
            root.put("log", logJson);
            root.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String object = root.toString();

        if (TextUtils.isEmpty(token)) {
            getView().showTip("token错误");
        } else {
            addDisposable(dataManager.httpConnection(MainApiService.class, "getEduDetail", new DisposableObserver<HttpResponse<EduDetailBean>>() {
                @Override
                public void onNext(HttpResponse<EduDetailBean> result) {
                    handleResponse(result);
                }

                @Override
                public void onError(Throwable e) {
                    getView().showTip("" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }

                public void handleResponse(HttpResponse<EduDetailBean> response){
                    // Code 0 with data shows the detail, and code 0 with null data shows a
                    // no-detail tip. A non-zero code shows the server message.
                    if(response != null && response.response == 0){
                        if(response.data != null){
                            getView().showEduDetail(response.data);
                        } else {
                            getView().showTip("未获取到详情");
                        }
                    } else {
                        getView().showTip("" + response.msg);
                    }
                }
            }, token, object));
        }
    }

    /**
     * Reports a counter event of the given type for an article.
     */
    public void recordArticleCounter(String articleId, int type) {
        // Here params is put into root before log, the reverse of the other methods; key order has
        // no meaning in a JSON object.
        JSONObject root = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject logJson = new JSONObject();
        try {
            params.put("ARTICLE_ID", articleId);
            params.put("TYPE", type);
            root.put("params", params);
            root.put("log", logJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // ARTICLE_ID and TYPE are sent exactly as the caller passes them; this method gives no
        // meaning to the type values.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), root.toString());
        // Results and errors are both discarded here, and an empty token is not checked.
        addDisposable(dataManager.httpConnection(MainApiService.class, "counter", new DisposableObserver<HttpResponse<Object>>() {
            @Override
            public void onNext(HttpResponse<Object> result) {
                handleResponse(result);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }

            public void handleResponse(HttpResponse<Object> response){

            }
        }, dataManager.getUserToken(), body));
    }
}
