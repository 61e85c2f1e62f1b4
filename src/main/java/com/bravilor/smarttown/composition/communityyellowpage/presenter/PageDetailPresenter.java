/*
 * Sends the detail-screen requests for one yellow-page entry (loading its detail, collecting it,
 * joining it, reading join status and counting a view) and routes each reply to
 * PageDetailContract.PageDetailView. Every method builds the same envelope, {"params": {...},
 * "log": {}}, and passes it with the user token to dataManager.httpConnection under an endpoint
 * name. It then registers the returned disposable through addDisposable. A reply with response 0
 * counts as success. Other codes and transport errors go to showError, or to showJoinFailure for
 * the join calls. The view must be attached before any call, because the callbacks report through
 * getView().
 */
package com.bravilor.smarttown.composition.communityyellowpage.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.communityyellowpage.view.PageDetailContract;
import com.bravilor.smarttown.entities.CollReturnBean;
import com.bravilor.smarttown.entities.PageDetailBean;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PageDetailPresenter extends BasePresenter<PageDetailContract.PageDetailView> {

    /**
     * Set once by the injected constructor and used for every request and for the user token each
     * request carries.
     */
    BaseDataManager dataManager;

    @Inject
    public PageDetailPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadDetail(String id) {
        // The outer object is the request envelope, and log is always sent as an empty object. A
        // JSONException is only printed, and the request still goes out afterwards with whatever
        // was put so far.
        JSONObject Object = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        JSONObject logObject = new JSONObject();
        try {
            paramsObject.put("id", id);
            Object.put("params", paramsObject);
            Object.put("log", logObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The envelope is passed as a plain string here. collect, joinActivity and countView pass
        // a RequestBody typed application/json instead.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getYellowPageDetail", new DisposableObserver() {

            @Override
            public void onNext(Object o) {
                // The observer is raw, so the reply arrives as Object and is cast to the response
                // type this endpoint returns.
                onResult((HttpResponse<PageDetailBean>) o);
            }

            public void onResult(HttpResponse<PageDetailBean> pageDetailBeanHttpResponse) {
                // Response 0 with null data reaches neither showPageDetail nor showError, so the
                // view gets no callback at all.
                if (pageDetailBeanHttpResponse.response == 0) {
                    if (pageDetailBeanHttpResponse.data != null) {
                        getView().showPageDetail(pageDetailBeanHttpResponse.data);
                    }
                } else {
                    getView().showError(pageDetailBeanHttpResponse.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport failures use the same showError as server error codes, so the view
                // cannot tell the two apart.
                getView().showError(e.getMessage() + "");
            }

            @Override
            public void onComplete() {

            }

        }, dataManager.getUserToken(), Object.toString()));
    }

    public void collect(String id) {
        JSONObject Object = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        JSONObject logObject = new JSONObject();
        try {
            // Collects with a fixed TYPE of 3 and an empty TITLE. The entry id goes under
            // ARTICLE_ID rather than the lowercase id key used by loadDetail.
            paramsObject.put("ARTICLE_ID", id);
            paramsObject.put("TITLE", "");
            paramsObject.put("TYPE", 3);
            Object.put("params", paramsObject);
            Object.put("log", logObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Object.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "doColl", new DisposableObserver() {

            @Override
            public void onNext(Object o) {
                onResult((HttpResponse<CollReturnBean>) o);
            }

            public void onResult(HttpResponse<CollReturnBean> collReturnBean) {
                if (collReturnBean.response == 0) {
                    // On success data is passed as is, even when null, so showCollectionResult
                    // must accept a null CollReturnBean.
                    getView().showCollectionResult(collReturnBean.data);
                } else {
                    getView().showError(collReturnBean.msg + "");
                }


            }

            @Override
            public void onError(Throwable e) {
                getView().showError(e.getMessage() + "");
            }

            @Override
            public void onComplete() {

            }

        }, dataManager.getUserToken(), requestBody));
    }

    public void joinActivity(String id) {
        JSONObject Object = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        JSONObject logObject = new JSONObject();
        try {
            // Joining keys the entry by ACTION_ID with TYPE 3, the same params loadJoinStatus
            // sends.
            paramsObject.put("ACTION_ID", id);
            paramsObject.put("TYPE", 3);
            Object.put("params", paramsObject);
            Object.put("log", logObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Object.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "joinIn", new DisposableObserver() {

            @Override
            public void onNext(Object o) {
                onResult((HttpResponse) o);
            }

            public void onResult(HttpResponse bean) {
                if (bean.response == 0) {
                    // Only the response code is read and any data in the reply is ignored.
                    // Failures of both kinds go to showJoinFailure rather than showError.
                    getView().onJoined();
                } else {
                    getView().showJoinFailure(bean.msg + "");
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().showJoinFailure(e.getMessage() + "");
            }

            @Override
            public void onComplete() {

            }

        }, dataManager.getUserToken(), requestBody));
    }

    public void loadJoinStatus(String id) {
        JSONObject Object = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        JSONObject logObject = new JSONObject();
        try {
            paramsObject.put("ACTION_ID", id);
            paramsObject.put("TYPE", 3);
            Object.put("params", paramsObject);
            Object.put("log", logObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getRegStatus", new DisposableObserver() {

            @Override
            public void onNext(Object o) {
                onResult((HttpResponse) o);
            }


            public void onResult(HttpResponse bean) {
                // A success that arrives after the view is detached is dropped. A non-zero code
                // produces no callback at all.
                if (bean.response == 0 && getView() != null) {
                    // Takes the first character of data's string form as the status digit. For
                    // example, data whose string form is "2.0" gives 2.
                    int status = Integer.valueOf(bean.data.toString().substring(0, 1));
                    getView().showJoinStatus(status);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The message is passed without + "" here, so a null message reaches
                // showJoinFailure as null.
                getView().showJoinFailure(e.getMessage());
            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken(), Object.toString()));

    }

    /**
     * Counts a view of the entry. Both the result and any error are dropped.
     */
    public void countView(String id, int type) {
        // TYPE comes from the caller here, unlike the fixed 3 used by collect and joinActivity.
        JSONObject Object = new JSONObject();
        JSONObject paramsObject = new JSONObject();
        JSONObject logObject = new JSONObject();
        try {
            paramsObject.put("ARTICLE_ID", id);
            paramsObject.put("TYPE", type);
            Object.put("params", paramsObject);
            Object.put("log", logObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), Object.toString());
        // This observer is typed, so onNext receives HttpResponse<Object> without a cast.
        addDisposable(dataManager.httpConnection(MainApiService.class, "counter", new DisposableObserver<HttpResponse<Object>>() {

            @Override
            public void onNext(HttpResponse<Object> objectHttpResponse) {
                onResult(objectHttpResponse);
            }

            public void onResult(HttpResponse<Object> objectHttpResponse) {
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken(), requestBody));
    }
}
