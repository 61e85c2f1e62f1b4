/*
 * Backs the collection screen: getCollections loads the user's collected items and
 * deleteCollections removes a comma-separated set of them. Both calls go through
 * BaseDataManager.httpConnection. Each names a MainApiService method by string and passes the
 * stored user token. Each resulting disposable is handed to addDisposable so the base presenter
 * can dispose it. Results reach the view through CollectionView callbacks, where a response code
 * of 0 is treated as success and any other code as failure.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.me.contract.CollectionContract;
import com.bravilor.smarttown.entities.CollectionBean;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CollectionPresenter extends BasePresenter<CollectionContract.CollectionView> {
    BaseDataManager dataManager;

    @Inject
    public CollectionPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void getCollections() {
        // The API method is resolved from the string name, so it must match a MainApiService
        // method exactly; this request carries only the token and no body.
        addDisposable(dataManager.httpConnection(MainApiService.class,
                "getCollectionListData", new BaseObserver<HttpResponse<List<CollectionBean>>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        getView().showLoadFailed();
                    }

                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<List<CollectionBean>> listHttpResponse) {
                        // Transport errors and non-zero codes both end in showLoadFailed, so the
                        // view cannot tell them apart.
                        if (listHttpResponse.response == 0) {
                            getView().showCollections(listHttpResponse.data);
                        } else {
                            getView().showLoadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken()));
    }

    /**
     * 删除收藏
     *
     * @param collectionIds 以逗号分隔的收藏ID
     */
    public void deleteCollections(String collectionIds) {

        JSONObject jsonObjects = new JSONObject();
        JSONObject subObject = new JSONObject();
        JSONObject subLogObject = new JSONObject();
        // Ids stay strings: "2,4,5" becomes ["2","4","5"]. Trailing empty pieces are dropped by
        // split, so "2,4," gives two ids, while an empty string gives one empty id.
        List<String> itemList = Arrays.asList(collectionIds.split(","));// 可以直接使用分隔符分割，如："2,4,5"
        JSONArray array = new JSONArray();
        for (String item : itemList) {
            array.put(item);
        }
        // Builds {"log":{},"params":{"ids":[...]}}, the same log/params wrapper the other requests
        // in this package use, with an empty log object.
        try {
            subObject.put("ids", array);
            jsonObjects.put("log", subLogObject);
            jsonObjects.put("params", subObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Serialisation happens after the try block, so if a put failed the body is still sent
        // with whatever fields were already added.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObjects.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class,
                "deleteCollectionListData", new BaseObserver<HttpResponse<Object>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        // A transport failure only shows a toast; the view gets no callback.
                        ToastUtils.showShort(R.string.http_error);
                    }

                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> objectHttpResponse) {
                        // Both branches toast the server's msg, after telling the view whether the
                        // delete took effect.
                        if (objectHttpResponse.response == 0) {
                            getView().onCollectionsDeleted();
                            ToastUtils.showShort(objectHttpResponse.msg);
                        } else {
                            getView().onDeleteFailed();
                            ToastUtils.showShort(objectHttpResponse.msg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), requestBody));
    }
}
