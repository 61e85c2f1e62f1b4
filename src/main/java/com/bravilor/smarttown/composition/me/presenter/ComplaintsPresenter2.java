/*
 * Loads one complaint's details and submits a rating for it, reporting each outcome to a
 * ComplaintDetailsView. Both methods wrap their arguments in a JSON envelope made of an empty
 * "log" object and a "params" object. They hand it, with the user's token, to
 * dataManager.httpConnection under a MainApiService operation name, and register the returned
 * subscription with addDisposable. Every observer callback checks getView() for null before each
 * view call, so a reply that arrives after the view is gone is dropped. Response code 0 means
 * success, and any other code or a transport error goes to an error method on the view.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.me.contract.ComplaintDetailsContract;
import com.bravilor.smarttown.entities.ComplaintsDetailsBean;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 详情
 */

public class ComplaintsPresenter2 extends BasePresenter<ComplaintDetailsContract.ComplaintDetailsView> {
    @Inject
    public ComplaintsPresenter2(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Set once by the injected constructor and used by both requests for the HTTP call and for the
     * user token sent with it.
     */
    private BaseDataManager dataManager;


    /**
     * 加载投诉详情
     */
    public void loadComplaintsDetails(String FIELD_ID) {
        // The request ends up as {"log":{},"params":{"ID":FIELD_ID}}, built from these three
        // objects.
        JSONObject jsonObject = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("ID", FIELD_ID);
            jsonObject.put("log", log);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body is passed here as a plain JSON string, while commitComplaintsEvaluation wraps
        // its body in a RequestBody.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getComplaintsDetails", new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                // Only the HttpResponse type is checked by this cast at run time; the generic data
                // type is erased and is not checked.
                handleResponse(((HttpResponse<ComplaintsDetailsBean.DataBean>) o));
            }

            public void handleResponse(HttpResponse<ComplaintsDetailsBean.DataBean> response) {
                // Code 0 passes data to showDetails, possibly as null. Other codes send the server
                // msg to showLoadError.
                if (response.response == 0) {
                    if (getView() != null) {
                        getView().showDetails(response.data);
                    }
                } else {
                    if (getView() != null) {
                        getView().showLoadError(response.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    // Transport errors share showLoadError with server errors, as the exception's
                    // toString().
                    getView().showLoadError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }


    /**
     * 提交评价
     * */
    public void commitComplaintsEvaluation(String FIELD_ID, int DEGREE, int QUALITY, int TIMELINESS, String Evaluate) {
        // The complaint ID, the three integer scores and the free text go under the keys ID,
        // DEGREE, QUALITY, TIMELINESS and EVALUATE. The scores are sent as given, with no range
        // check.
        JSONObject jsonObject = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("ID", FIELD_ID);
            params.put("DEGREE", DEGREE);
            params.put("QUALITY", QUALITY);
            params.put("TIMELINESS", TIMELINESS);
            params.put("EVALUATE", Evaluate);
            jsonObject.put("log", log);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON is wrapped as an application/json RequestBody, which OkHttp encodes as UTF-8
        // when the media type names no charset.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "commitComplaintsEvaluation", new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResponse((HttpResponse<Object>) o);
            }

            // On code 0 the server's msg goes to onEvaluationSubmitted; on any other code it goes
            // to showError. This is a different error method from the showLoadError used by the
            // details load.
            public void handleResponse(HttpResponse generalHttpResponse) {
                if (generalHttpResponse.response == 0) {
                    if (getView() != null) {
                        getView().onEvaluationSubmitted(generalHttpResponse.msg);
                    }
                } else {
                    if (getView() != null) {
                        getView().showError(generalHttpResponse.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors reach the same showError as server rejections, carrying the
                // exception's toString().
                if (getView() != null) {
                    getView().showError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }
}
