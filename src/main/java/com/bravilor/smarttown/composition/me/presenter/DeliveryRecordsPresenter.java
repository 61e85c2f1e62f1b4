/*
 * Fetches and deletes a user's delivery records for a DeliveryRecordsView. Each method sends a
 * request through dataManager.httpConnection with the user's token and registers the subscription
 * with addDisposable. Replies arrive through a BaseObserver built with the presenter's context.
 * Only onSuccess has a body, so transport failures and expired tokens leave the view as it was.
 * Response code 0 counts as success, and loadDeliveryList's type argument decides whether the
 * records replace or extend the shown list.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.me.contract.DeliveryRecordsContract;
import com.bravilor.smarttown.entities.DeliveryRecordsBean;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryRecordsPresenter extends BasePresenter<DeliveryRecordsContract.DeliveryRecordsView> {

    /**
     * Final and injected through the constructor; it supplies both the HTTP call and the user
     * token.
     */
    private final BaseDataManager dataManager;
    /**
     * Values for the type argument of loadDeliveryList. replaceType replaces the shown records and
     * appendType appends to them.
     */
    private int replaceType = 0;
    private int appendType = 1;

    @Inject
    public DeliveryRecordsPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * On success, any type other than 0 or 1 leaves the view untouched. pageIndex is not read.
     */
    public void loadDeliveryList(String id,String cellID,int pageIndex, final int type){
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("cellID",cellID);
            params.put("id", id);
            jsonObject.put("log", log);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The observer types its reply as HttpResponse<List<DeliveryRecordsBean>>, so onSuccess
        // receives the list directly.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getDeliveryListData", new BaseObserver<HttpResponse<List<DeliveryRecordsBean>>>(context) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<List<DeliveryRecordsBean>> listBaseResponse) {
                // The two type checks are independent, and since replaceType and appendType differ
                // at most one of them fires. For example, code 0 with type 0 calls showRecords and
                // with type 1 calls appendRecords. A nonzero code calls showLoadFailed whatever
                // the type.
                if (listBaseResponse.response==0){
                    if (type == replaceType){
                        getView().showRecords(listBaseResponse.data);
                    }
                    if (type == appendType){
                        getView().appendRecords(listBaseResponse.data);
                    }
                }else {
                    getView().showLoadFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken()));
    }


    /**
     * ids is a comma-separated string that becomes a JSON array under "params.ids" in an
     * application/json body. The reply reports success or failure only.
     */
    public void deleteDeliveryList(String ids){
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        // String.split drops trailing empty pieces. "a,b,c" gives ["a","b","c"], "a,b," gives
        // ["a","b"] and "" gives [""]. A null ids throws NullPointerException before any request
        // is made.
        List<String> list = Arrays.asList(ids.split(","));
        JSONArray jsonArray = new JSONArray();
        for (String id:list){
            jsonArray.put(id);
        }
        try {
            params.put("ids", jsonArray);
            jsonObject.put("log", log);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Wrapped as an application/json RequestBody, which OkHttp encodes as UTF-8 when no
        // charset is given.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "deleteDeliveryListData", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<Object> listHttpResponse) {
                // Code 0 drops the deleted rows. Any other code calls onDeleteFailed().
                if (listHttpResponse.response==0){
                    getView().onRecordsDeleted();
                }else {
                    getView().onDeleteFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }
}
