/*
 * Presenter that loads pages of products for a cell through the getSocialServices call and routes
 * each result to a list view by request type. loadProducts builds a JSON envelope with params and
 * an empty log, sends it with the user token, and registers the returned disposable. Every
 * callback first checks that a view is still attached before touching it.
 */
package com.bravilor.smarttown.composition.socialserve.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.socialserve.contract.ProductContract;
import com.bravilor.smarttown.data.Constant;
import com.bravilor.smarttown.entities.SocialServiceBean;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class ProductListPresenter extends BasePresenter<ProductContract.ProductListView<List<SocialServiceBean>>>{

    private BaseDataManager dataManager;

    @Inject
    public ProductListPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }


    /**
     * 加载产品数据
     * @param requestType 请求类型，决定结果的展示方式
     * @param pageIndex 分页
     * @param keyword 名称关键字
     */
    public void loadProducts(String cellID, int requestType, int pageIndex, String keyword) {
        JSONObject jsonObject = new JSONObject();
        JSONObject BODY = new JSONObject();
        JSONObject LOG = new JSONObject();

        // A JSONException is only printed, so the request is still sent with whatever fields were
        // put before the failure.
        try {
            BODY.put("cellID", cellID);
            BODY.put("pageIndex", pageIndex);
            // Each page asks for 50 items, and pageIndex is sent exactly as given.
            BODY.put("pageSize", 50);
            BODY.put("TYPE", 2);    //产品类型
            // With a null keyword, org.json removes the key, so no NAME field is sent at all.
            BODY.put("NAME", keyword);

            jsonObject.put("log", LOG);
            jsonObject.put("params", BODY);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "getSocialServices", new BaseObserver<HttpResponse<List<SocialServiceBean>>>() {

            @Override
            public void onFailure(Throwable e) {
                if (getView() != null) {
                    // Transport errors pass the exception's toString text to showMessage, tagged
                    // with the request type.
                    getView().showMessage(requestType, e.toString());
                }
            }

            @Override
            public void onTokenExpired() {
                if (getView() != null) {
                    // Token expiry only calls onComplete; no message is shown.
                    getView().onComplete();
                }
            }

            @Override
            public void onSuccess(HttpResponse<List<SocialServiceBean>> t) {
                // A zero code with a non-empty list is routed by requestType; for example,
                // TYPE_REQUEST_LOADMORE goes to showNextPage. A type matching none of the three
                // constants leaves the view untouched.
                if (t.response == 0) {
                    if (getView() != null) {
                        if (!t.data.isEmpty()) {
                            if (requestType == Constant.TYPE_REQUEST_FIRST) {
                                getView().showFirstPage(t.data);
                            } else if (requestType == Constant.TYPE_REQUEST_REFRESH) {
                                getView().showRefreshedPage(t.data);
                            } else if (requestType == Constant.TYPE_REQUEST_LOADMORE) {
                                getView().showNextPage(t.data);
                            }

                        } else {
                            // An empty list reports just the requestType to showNoData.
                            getView().showNoData(requestType);
                        }

                    }
                } else {
                    if (getView() != null) {
                        // A non-zero code passes the server's msg to showMessage with the same
                        // request type.
                        getView().showMessage(requestType, t.msg);
                    }

                }

            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }
}
