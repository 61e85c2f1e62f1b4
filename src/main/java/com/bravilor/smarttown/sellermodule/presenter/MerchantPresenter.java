/*
 * Loads a merchant's details and one page of its products for the commodity view. Both calls build
 * their body with the inherited buildParams from key/value pairs. Each sends it with the user
 * token to a named endpoint through dataManager.httpConnection and registers the disposable with
 * addDisposable. The two requests are independent of each other, and each reports through its own
 * pair of view methods.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.sellermodule.contract.CommodityContract;
import com.bravilor.smarttown.sellermodule.entities.CommodityBeans;
import com.bravilor.smarttown.sellermodule.entities.MerchantBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import javax.inject.Inject;

public class MerchantPresenter extends BasePresenter<CommodityContract.CommodityView> {
    BaseDataManager dataManager;

    @Inject
    public MerchantPresenter(BaseDataManager dataManageration) {
        this.dataManager = dataManageration;
    }

    /**
     * The merchant id is sent under the key id. A code 0 reply with data calls showMerchant with
     * that data.
     */
    public void loadMerchantInfo(String id) {
        addDisposable(dataManager.httpConnection(MainApiService.class, "getMerchantInfoByID", new BaseObserver<HttpResponse<MerchantBean>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // A failure, a code 0 reply with null data and a nonzero code all end in
                // showMerchantFailed, so the view handles them the same way.
                getView().showMerchantFailed();
            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<MerchantBean> response) {
                if (response.response == 0) {
                    if (response.data != null) {
                        getView().showMerchant(response.data);
                    } else {
                        getView().showMerchantFailed();
                    }
                } else {
                    getView().showMerchantFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), buildParams("id", id)));
    }

    /**
     * id is sent as BusinessID together with nowPage; for id "m1" and page 2, the pairs are
     * BusinessID=m1 and nowPage=2. Each call fetches only that page, and the presenter keeps no
     * page state, so the caller tracks which page comes next.
     */
    public void loadProducts(String id, int nowPage) {
        addDisposable(dataManager.httpConnection(MainApiService.class, "getProductsByMerchantId", new BaseObserver<HttpResponse<CommodityBeans.DataBean>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // A failure, a nonzero code and a null data object go to showCommoditiesFailed;
                // an empty page goes to showCommodities, which ends paging.
                getView().showCommoditiesFailed();
            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<CommodityBeans.DataBean> response) {
                if (response.response == 0) {
                    if (response.data != null && response.data.getDataPage() != null) {
                        getView().showCommodities(response.data.getDataPage());
                    } else {
                        getView().showCommoditiesFailed();
                    }
                } else {
                    getView().showCommoditiesFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), buildParams("BusinessID", id, "nowPage", nowPage)));
    }
}
