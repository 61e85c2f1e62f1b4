/*
 * Requests the convenient phone list from the getConvenientPhone endpoint, using the user token
 * and a string body. The body holds a fixed cellID, an empty search name and an empty page. The
 * reply reaches onSuccess, which returns early when the response or its data is null.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.sellermodule.contract.SellerBaseView;
import com.bravilor.smarttown.sellermodule.entities.ConvenientPhoneBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class ConvenientPhonePresenter extends BasePresenter<SellerBaseView> {
    /**
     * Package-private, and set only by the injected constructor.
     */
    BaseDataManager dataManager;

    @Inject
    public ConvenientPhonePresenter(BaseDataManager dataManageration) {
        this.dataManager = dataManageration;
    }

    public void loadConvenientPhones() {
        JSONObject json = new JSONObject();
        JSONObject bean = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            // cellID is a fixed value sent on every call. findName and nowPage go as empty strings
            // rather than being left out, so both keys are present in the body.
            param.put("cellID", "13f6e01e862d4d1dbb01859b4b7ba8fd");
            param.put("findName", "");
            param.put("nowPage", "");
            // The root carries an empty log object beside params, the same envelope the other
            // presenters use.
            json.put("log", bean);
            json.put("params", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getConvenientPhone", new BaseObserver<HttpResponse<ConvenientPhoneBean>>(context) {
            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onFailure(Throwable e) {
            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<ConvenientPhoneBean> response) {
                // A null response or null data returns before any field is read, so getDataPage is
                // never called on null.
                if (response == null || response.data == null) {
                    return;
                }
                List<ConvenientPhoneBean.DataPageBean> dataBeans = response.data.getDataPage();
                int resopnse = response.response;
                if (dataBeans.size() > 0) {
                    dataBeans.get(0).getAddress();
                }
                if (resopnse == 0 && response != null && dataBeans.size() > 0) {
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), json.toString()));
    }

}
