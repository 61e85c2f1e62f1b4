/*
 * Loads seller commodities, deletes them and changes their state, routing each server reply to the
 * list view. Every method wraps its arguments in a "params" object beside an empty "log" object.
 * It sends that with the user token through dataManager.httpConnection under an endpoint name and
 * registers the disposable with addDisposable. A reply code of 0 counts as success. Any other
 * code, and any transport error, reaches a failure method on the view, and every view call waits
 * for a getView() null check.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.data.Constant;
import com.bravilor.smarttown.sellermodule.contract.ListContract;
import com.bravilor.smarttown.sellermodule.entities.CommodityBeans;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommodityPresenter extends BasePresenter<ListContract.CommodityListView<List<CommodityBeans.DataBean.DataPageBean>>> {
    private BaseDataManager dataManager;

    @Inject
    public CommodityPresenter(BaseDataManager dataManageration) {
        this.dataManager = dataManageration;
    }

    /**
     * keyWord, pageIndex and nowPage become GOODS_NAME, GOODS_STATE and nowPage. With "tea", 1 and
     * 2, params holds GOODS_NAME "tea", GOODS_STATE 1 and nowPage 2. type is not sent, but the
     * observer captures it to choose the view method, which is why it is final.
     */
    public void loadCommodities(String keyWord, final int type,int pageIndex,int nowPage){
        JSONObject json = new JSONObject();
        JSONObject bean = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            param.put("GOODS_NAME",keyWord  );
            param.put("GOODS_STATE", pageIndex);
            param.put("nowPage", nowPage);
            // Here json is the root and bean the empty log object, the reverse of the names in
            // CollectPresenter.
            json.put("log", bean);
            json.put("params", param);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getCommodityData", new DisposableObserver<HttpResponse<CommodityBeans.DataBean>>() {
            @Override
            public void onNext(HttpResponse<CommodityBeans.DataBean> dataBeanHttpResponse) {
                onResponse(dataBeanHttpResponse);
            }
            protected void onResponse(HttpResponse<CommodityBeans.DataBean> response) {
                if (getView() != null) {
                    if (response.response == 0) {
                        // A null or empty page calls showErrorCode with the request type instead
                        // of passing an empty list, so a load-more that returns nothing is also
                        // reported through this call.
                        if (response.data.getDataPage() == null || response.data.getDataPage().isEmpty()) {
                            getView().showErrorCode(type);
                        } else {
                            // type picks the view method: TYPE_REQUEST_FIRST shows,
                            // TYPE_REQUEST_REFRESH refreshes and TYPE_REQUEST_LOADMORE appends. Any
                            // other value drops the page without a call.
                            switch (type) {
                                case Constant.TYPE_REQUEST_FIRST:
                                    getView().showData(response.data.getDataPage());
                                    break;
                                case Constant.TYPE_REQUEST_REFRESH:
                                    getView().refreshData(response.data.getDataPage());
                                    break;
                                case Constant.TYPE_REQUEST_LOADMORE:
                                    getView().appendData(response.data.getDataPage());
                                    break;
                                default:
                                    break;
                            }
                        }
                    } else {
                        // A nonzero code passes the type along with the server message, so the
                        // view can tell which kind of request failed.
                        getView().showErrorMessage(type, response.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                // Transport errors use the same showErrorMessage call as a nonzero code, carrying
                // the exception's toString text.
                if (getView() != null) getView().showErrorMessage(type, e.toString());
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), json.toString()));
    }

    /**
     * 删除
     */
    public void deleteCommodities(List<String> ids) {
        // Every id is copied in order into a JSON array under params.ID, duplicates included. An
        // empty list still sends ID as [], and a null list throws before any request is made.
        JSONObject json = new JSONObject();
        JSONObject bean = new JSONObject();
        JSONObject param = new JSONObject();

        JSONArray idArray = new JSONArray();
        try {
            for (String sid : ids) {
                idArray.put(sid);
            }
            param.put("ID", idArray);
            json.put("log", bean);
            json.put("params", param);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Unlike loadCommodities, the body goes to the deleteCommodity endpoint as a JSON
        // RequestBody.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "deleteCommodity", new DisposableObserver<HttpResponse<Object>>() {
            @Override
            public void onNext(HttpResponse<Object> objectHttpResponse) {
                onResponse(objectHttpResponse);
            }

            protected void onResponse(HttpResponse<Object> response) {
                // Both success and failure pass the server message to the view; no list comes back
                // or is refreshed here.
                if (response.response == 0) {
                    if (getView() != null)
                        getView().onCommoditiesDeleted(response.msg);
                } else {
                    if (getView() != null)
                        getView().showDeleteFailed(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null)
                    getView().showDeleteFailed(e.toString());
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }

    /**
     * 批量更新商品状态
     */
    public void updateCommodityStatus(List<String> ids, int status) {
        // Sends the same ID array as deleteCommodities plus status as GOODS_STATE, so every listed
        // commodity gets one state. For ids a and b with status 1, params holds ID ["a","b"] and
        // GOODS_STATE 1.
        JSONObject json = new JSONObject();
        JSONObject bean = new JSONObject();
        JSONObject param = new JSONObject();
        JSONArray idArray = new JSONArray();
        try {
            for (String sid : ids) {
                idArray.put(sid);
            }
            param.put("ID", idArray);
            param.put("GOODS_STATE", status);
            json.put("log", bean);
            json.put("params", param);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "updateOfCommodityStatus", new DisposableObserver<HttpResponse<Object>>() {
            @Override
            public void onNext(HttpResponse<Object> objectHttpResponse) {
                onResponse(objectHttpResponse);
            }

            protected void onResponse(HttpResponse<Object> response) {
                // Code 0 leads to onStatusUpdated. A nonzero code or a transport error leads to
                // showStatusUpdateFailed, with the server message or the exception text.
                if (response.response == 0) {
                    if (getView() != null)
                        getView().onStatusUpdated(response.msg);
                } else {
                    if (getView() != null)
                        getView().showStatusUpdateFailed(response.msg);
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null)
                    getView().showStatusUpdateFailed(e.toString());
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }
}
