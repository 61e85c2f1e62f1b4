/*
 * Presents a company profile: it fetches the stored company record, passes header icon picking to
 * PhotoPicker, and posts an edited record, each network call carrying the current user token from
 * the injected BaseDataManager. Both requests go through dataManager.httpConnection with an
 * anonymous BaseObserver whose callbacks report to the view from getView(), and each returned
 * subscription is handed to addDisposable. The upload wraps the bean's fields in a params object
 * beside an empty log object and sends that as an application/json request body, while the fetch
 * sends only the token.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.sellermodule.contract.CompanyContract;
import com.bravilor.smarttown.sellermodule.entities.CanpanyBean;
import com.bravilor.smarttown.sellermodule.entities.CanpanyReturnBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import com.bravilor.smarttown.composition.util.PhotoPicker;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CompanyPresenter extends BasePresenter<CompanyContract.CompanyView> {
    /**
     * Set once by the injected constructor and read by every method here, both for requests and
     * for the user token.
     */
    BaseDataManager dataManager;

    /**
     * CompanyPresenterFactory.get calls this with the data manager from its provider.
     */
    @Inject
    public CompanyPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Fetches the company record with the current user token. A zero response code with data shows
     * the record. Any other code, or a transport failure, only calls onCompanyLoadFailed. A zero
     * code with null data leaves the view unchanged.
     */
    public void loadCompanyInfo() {
        // Only the token follows the observer, so this request carries no body.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getCanpanyInfo",
                new BaseObserver<HttpResponse<CanpanyReturnBean>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        getView().onCompanyLoadFailed();
                    }

                    // Token expiry makes no view call here, unlike the upload, which shows a tip.
                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<CanpanyReturnBean> result) {
                        if (result.response == 0) {
                            if (result.data != null) {
                                getView().showCompany(result.data);
                            }
                        } else {
                            getView().onCompanyLoadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken()));
    }

    /**
     * Delegates to PhotoPicker with the data manager and this presenter; the given callback
     * receives the upload outcome.
     */
    public void pickHeaderIcon(String filePath, PhotoPicker.UploadCallback callback) {
        PhotoPicker.pickHeaderIcon(dataManager, this, filePath, callback);
    }

    /**
     * Copies thirteen bean getters into params under upper-case keys and posts them. Failure and
     * both reply branches report through showTip followed by showSaveResult, but token expiry only
     * shows a tip.
     */
    public void uploadCompany(CanpanyBean bean) {
        JSONObject mJSONObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        // If any put throws, the rest of the block is skipped, so mJSONObject never gets log or
        // params and the request still goes out as an empty object.
        try {
            // A getter that returns null leaves its key out, since org.json's put with a null
            // value removes the mapping.
            params.put("COMPANY_TYPE", bean.getCOMPANY_TYPE());
            params.put("TRADE_TYPE", bean.getTRADE_TYPE());
            params.put("CATEGORY", bean.getCATEGORY());
            params.put("COMPANY_NAME", bean.getCOMPANY_NAME());
            params.put("COMPANY_ADDRESS", bean.getCOMPANY_ADDRESS());
            params.put("LINKMAN", bean.getLINKMAN());
            params.put("TEL", bean.getTEL());
            params.put("EMAIL", bean.getEMAIL());
            params.put("CARD_ID", bean.getCARD_ID());
            params.put("BUSINESS_LICENCE", bean.getBUSINESS_LICENCE());
            params.put("COMPANY_IMAGE", bean.getCOMPANY_IMAGE());
            params.put("LON", bean.getLON());
            params.put("LAT", bean.getLAT());

            mJSONObject.put("log", log);
            mJSONObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Built after the try, so the body is sent even when a put failed.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mJSONObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "upLoadConpany",
                new BaseObserver<HttpResponse<Object>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        // Transport failure shows the fixed failure text without any server
                        // message and reports false.
                        getView().showTip("提交失败");
                        getView().showSaveResult(false);
                    }

                    @Override
                    public void onTokenExpired() {
                        getView().showTip("token错误，上传失败");
                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> result) {
                        // Only a zero response code counts as saved. Both outcomes pass their
                        // message text through showTip and then report the flag through
                        // showSaveResult.
                        if (result != null && result.response == 0) {
                            getView().showTip("提交成功");
                            getView().showSaveResult(true);
                        } else {
                            getView().showTip("提交失败" + result.msg);
                            getView().showSaveResult(false);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), body));
    }
}
