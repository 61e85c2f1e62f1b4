/*
 * Sends collect requests and reads back the collected state of one item, then reports each outcome
 * to the seller view. Both methods build the same JSON envelope: an empty "log" object beside a
 * "params" object. They pass it with the user token to dataManager.httpConnection under an
 * endpoint name and register the returned disposable through addDisposable. Every view call waits
 * for a getView() null check, so a reply that arrives once there is no view is dropped.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.sellermodule.contract.SellerContract;
import com.bravilor.smarttown.sellermodule.entities.CollectedStateBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectPresenter extends BasePresenter<SellerContract.SellerView> {
    /**
     * Set once by the injected constructor, and used for both the HTTP call and the user token.
     */
    private BaseDataManager dataManager;

    @Inject
    public CollectPresenter(BaseDataManager dataManageration) {
        this.dataManager = dataManageration;
    }

    /**
     * id, title and type are sent as ARTICLE_ID, TITLE and TYPE. Under org.json a null value
     * removes the key, so a null title is sent with no TITLE entry at all.
     */
    public void collectEvent(String id, String title, String type) {
        JSONObject bean = new JSONObject();
        JSONObject json = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            param.put("ARTICLE_ID", id);
            param.put("TITLE", title);
            param.put("TYPE", type);
            bean.put("log", json);
            bean.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This method wraps the body in a JSON RequestBody, while loadCollection passes the raw
        // string to another httpConnection overload.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), bean.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "collectedEvent", new DisposableObserver<HttpResponse<Object>>() {
            @Override
            public void onNext(HttpResponse<Object> objectHttpResponse) {
                onResponse(objectHttpResponse);
            }

            protected void onResponse(HttpResponse<Object> response) {
                // A reply code of 0 sends the message to onCollectToggled. Any other code sends it to
                // showFailure.
                if (response.response == 0) {
                    if (getView() != null) getView().onCollectToggled(response.msg);
                } else {
                    if (getView() != null) getView().showFailure(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors reach the view as their toString text, through the same
                // showFailure path as a nonzero reply code.
                if (getView() != null) getView().showFailure(e.toString());
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }

    /**
     * Asks the getCollection endpoint whether item id is collected, sending the id as params.id.
     */
    public void loadCollection(String id) {
        JSONObject bean = new JSONObject();
        JSONObject param = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            param.put("id", id);
            bean.put("params", param);
            bean.put("log", json);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // BaseObserver splits outcomes into onFailure, onTokenExpired and onSuccess. On token
        // expiry the view only gets onComplete, with no failure message.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getCollection", new BaseObserver<HttpResponse<CollectedStateBean>>(context) {
            @Override
            public void onFailure(Throwable e) {
                if (getView() != null) getView().showFailure(e.toString());
            }

            @Override
            public void onTokenExpired() {
                if (getView() != null) getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<CollectedStateBean> response) {
                // The collected state is shown only when the code is 0 and data is present.
                // Otherwise the server message goes to showFailure.
                if (response.response == 0 && response.data != null) {
                    if (getView() != null) getView().showStatus(response.data.getIsCollection());
                } else {
                    if (getView() != null) getView().showFailure(response.msg);
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), bean.toString()));
    }
}
