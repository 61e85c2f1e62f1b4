/*
 * Presenter for the convenient-phone directory. loadConvenientPhones fetches one page of entries
 * for a cell and search text, then replaces or extends the view's list depending on the type
 * argument. uploadPhoneLog reports a dialled number with device and location details, and only
 * logs the result. Both requests go through dataManager.httpConnection and addDisposable. release
 * clears the inherited disposables collection when it exists.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.DeviceUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.communityserve.contract.ConvenientPhoneContract;
import com.bravilor.smarttown.sellermodule.entities.ConvenientPhoneBean;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * replaceType and appendType are the two type values loadConvenientPhones answers to.
 */
public class ConvenientPhonePresenter extends BasePresenter<ConvenientPhoneContract.PhoneListView> {
    /**
     * Used only as the log tag for uploadPhoneLog results.
     */
    private static final String TAG = "短号拨打上传";
    BaseDataManager dataManager;
    /**
     * Never reassigned here. loadConvenientPhones compares its type argument against this value
     * and appendType.
     */
    private int replaceType = 0;
    private int appendType = 1;

    @Inject
    public ConvenientPhonePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Sends cellID, findName and nowPage as a number. With a zero code, type 0 calls showPhones
     * and type 1 calls showMorePhones. Any other type leads to no call on success.
     */
    public void loadConvenientPhones(String cellId, String find, final int nowpage, final int type) {
        JSONObject body = new JSONObject();
        JSONObject paramData = new JSONObject();
        JSONObject logParam = new JSONObject();
        try {
            paramData.put("cellID", cellId);
            paramData.put("findName", find);
            paramData.put("nowPage", nowpage);
            body.put("log", logParam);
            body.put("params", paramData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getConvenientPhone",
                new BaseObserver<HttpResponse<ConvenientPhoneBean>>(context) {
                    // onError, onFailure and onTokenExpired all have empty bodies. A failed or
                    // expired request therefore leaves the list unchanged and shows no message.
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
                    public void onSuccess(HttpResponse<ConvenientPhoneBean> httpResponse) {
                        // A null reply or null data returns early, so the view gets neither a list
                        // nor showLoadFailed.
                        if (httpResponse == null || httpResponse.data == null) {
                            return;
                        }
                        // The page list is read before the code is checked and is passed on as is,
                        // which may be null.
                        List<ConvenientPhoneBean.DataPageBean> list = httpResponse.data.getDataPage();
                        if (httpResponse.response == 0 && httpResponse != null) {
                            if (type == replaceType) {// 类型为 replaceType=0
                                getView().showPhones(list);
                            }

                            if (type == appendType) {
                                getView().showMorePhones(list);// 下拉更多
                            }
                        } else {
                            // A non-zero code reports showLoadFailed, not an error message.
                            getView().showLoadFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), body.toString()));


    }

    /**
     * Same body, token check and logging as CommunityServicePresenter.uploadPhoneLog. location
     * must be non-null, and the outcome never reaches the view.
     */
    public void uploadPhoneLog(BDLocation location, String phoneNum) {
        JSONObject paramData = new JSONObject();
        JSONObject logUid = new JSONObject();
        JSONObject bodyData = new JSONObject();

        try {
            paramData.put("PHONE_BRAND", DeviceUtils.getManufacturer());
            paramData.put("PHONE_MODEL", DeviceUtils.getModel());
            paramData.put("OPERATING_SYSTEM", "2");
            paramData.put("SYSTEM_VER", DeviceUtils.getSDKVersionName());
            paramData.put("LON", location.getLongitude());
            paramData.put("LAT", location.getLatitude());
            paramData.put("TEL", phoneNum);
            paramData.put("PROVINCE_NAME", location.getProvince());
            paramData.put("CITY_NAME", location.getCity());
            paramData.put("AREA_NAME", location.getAddress());
            paramData.put("ADDRESS", location.getAddrStr());
            bodyData.put("log", logUid);
            bodyData.put("params", paramData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String token = dataManager.getUserToken();
        // A null or empty token skips the request entirely, with no callback.
        if (!TextUtils.isEmpty(token)) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyData.toString());
            // A plain DisposableObserver is used, so there is no token-expiry handling, and each
            // emitted item is cast to HttpResponse.
            addDisposable(dataManager.httpConnection(MainApiService.class, "upPhoneLog", new DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    handleResponse((HttpResponse) o);
                }

                public void handleResponse(HttpResponse response) {
                    if (response.response == 0) {
                        Log.e(TAG, "sucess");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(TAG, "error" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            }, token, body));
        }
    }

    /**
     * Guards against disposables being null before clearing it.
     */
    public void release() {
        if (disposables != null) {
            disposables.clear();
        }
    }
}
