/*
 * Drives a training detail screen around sign-ups: it loads the people signed up for a training, a
 * sign-up summary, the training detail and the user's registration status, and posts a sign-up.
 * Every request wraps its fields in a params object beside an empty log object and passes the user
 * token to dataManager.httpConnection, handing the subscription to addDisposable. The read
 * requests send the JSON as a string, and signUp sends it as an application/json request body. The
 * four methods on BaseObserver leave transport failure and token expiry empty; loadRegStatus uses
 * a plain DisposableObserver and reports errors through showError.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import android.util.Log;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.sellermodule.contract.TrainContract;
import com.bravilor.smarttown.sellermodule.entities.SellerTrainDetailsBean;
import com.bravilor.smarttown.sellermodule.entities.SignUpPersonBean;
import com.bravilor.smarttown.sellermodule.entities.SignUpSumBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpPresenter extends BasePresenter<TrainContract.TrainDetailView> {
    /**
     * Set once by the injected constructor; every request takes its connection and token from it.
     */
    BaseDataManager dataManager;

    @Inject
    public SignUpPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Loads the people signed up for trainId. Transport failure and token expiry leave the view
     * untouched, and a non-zero code calls showSignUpsFailed.
     */
    public void loadSignUpList(String trainId) {
        // Params carry ID set to trainId; loadSignUpSumList and loadSellerTrainDetail build this
        // same shape. For trainId "12" the string sent is an empty log object beside params with
        // ID "12".
        JSONObject parent = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        // If a put throws, the stack trace is printed and parent.toString() is still sent without
        // params.
        try {
            params.put("ID", trainId);

            parent.put("log", log);
            parent.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getSignUpListData",
                new BaseObserver<HttpResponse<List<SignUpPersonBean>>>(context) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<List<SignUpPersonBean>> result) {
                        if (result.response == 0) {
                            getView().showSignUpPersons(result.data);
                        } else {
                            getView().showSignUpsFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }, dataManager.getUserToken(), parent.toString()));
    }

    /**
     * Sends the same body as loadSignUpList to the summary endpoint. A non-zero code only calls
     * showSummaryFailed.
     */
    public void loadSignUpSumList(String trainId) {
        JSONObject parent = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("ID", trainId);

            parent.put("log", log);
            parent.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getSignUpPersonSumListData",
                new BaseObserver<HttpResponse<SignUpSumBean>>(context) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<SignUpSumBean> result) {
                        if (result.response == 0) {
                            getView().showSignUpSummary(result.data);
                        } else {
                            getView().showSummaryFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }, dataManager.getUserToken(), parent.toString()));
    }

    /**
     * Posts TYPE and ACTION_ID as a JSON request body with the user token. A zero code calls
     * onSignedUp and any other code calls onSignUpFailed.
     */
    public void signUp(String trainId, int type, String name) {
        JSONObject parent = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            // For signUp("12", 1, name) params hold TYPE 1 and ACTION_ID "12"; the same JSON
            // string is logged and then wrapped as the body.
            params.put("TYPE", type);
            params.put("ACTION_ID", trainId);

            parent.put("log", log);
            parent.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Logged at error level under a fixed tag, so the JSON being sent appears in the device
        // log.
        Log.e("报名", parent.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), parent.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "postUserSignUp",
                new BaseObserver<HttpResponse<Object>>(context) {
                    // Transport failure and token expiry leave the view without a call, so only a
                    // server reply reaches onSignedUp or onSignUpFailed.
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> result) {
                        if (result.response == 0) {
                            getView().onSignedUp();
                        } else {
                            getView().onSignUpFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }, dataManager.getUserToken(), body));
    }

    /**
     * Loads the detail of trainId and sends the JSON as a string. A zero code passes data to
     * showTrainDetails, any other code calls showDetailFailed, and transport failure or token
     * expiry makes no view call.
     */
    public void loadSellerTrainDetail(String trainId) {
        JSONObject parent = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("ID", trainId);

            parent.put("log", log);
            parent.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getSellerTrainDetail",
                new BaseObserver<HttpResponse<SellerTrainDetailsBean>>(context) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<SellerTrainDetailsBean> result) {
                        if (result.response == 0) {
                            getView().showTrainDetails(result.data);
                        } else {
                            getView().showDetailFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), parent.toString()));
    }

    /**
     * Asks for the current registration status of the action ID, with TYPE fixed at 3, and passes
     * the JSON as a string. Unlike the other methods it subscribes with a plain
     * DisposableObserver, so there is no token-expiry callback and the response arrives untyped in
     * onNext.
     */
    public void loadRegStatus(String ID) {
        JSONObject parent = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("ACTION_ID", ID);
            params.put("TYPE", 3);
            parent.put("params", params);
            parent.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getRegStatus", new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                // Unchecked cast: an element that is not an HttpResponse throws ClassCastException
                // here.
                HttpResponse<Object> response=(HttpResponse<Object>)o;
                handleStatus(response);
            }

            // Acts only on a zero code while a view is attached; any other code is dropped without
            // a view call.
            public void handleStatus(HttpResponse<Object> response) {
                if (response.response == 0) {
                    if (getView() != null){
                        // the status is the leading digit of the returned data
                        String substring = response.data.toString().substring(0, 1);
                        // For data whose text is "20", substring gives "2" and showStatus receives
                        // 2; a first character that is not a digit makes Integer.valueOf throw
                        // NumberFormatException.
                        int status=Integer.valueOf(substring);
                        getView().showStatus(status);
                    }
                }
            }
            @Override
            public void onError(Throwable e) {
                // Any error passes e.getMessage() to showError; that message is null for
                // exceptions created without one.
                getView().showError(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken(), parent.toString()));
    }
}
