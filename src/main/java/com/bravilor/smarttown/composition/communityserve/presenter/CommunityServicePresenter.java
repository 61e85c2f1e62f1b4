/*
 * Presenter for the community home screen. Each load method builds a JSON body shaped {"log": {},
 * "params": {...}}. It passes that body, the user token and a MainApiService method name to
 * dataManager.httpConnection, and registers the result through addDisposable. Anonymous observers
 * treat response == 0 as success and push data or a failure state to the CommunityHomeView from
 * getView(). loadNearestCell also stores the community it finds in MyApplication's user bean. The
 * other loaders each take a cell id string, and nothing here enforces an order between calls.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.composition.communityserve.contract.CommunityHomeContract;
import com.bravilor.smarttown.entities.CommunityInfo;
import com.bravilor.smarttown.entities.Elegant;
import com.bravilor.smarttown.entities.HotBean;
import com.bravilor.smarttown.entities.Surrounding;
import com.bravilor.smarttown.entities.SwitchPicBean;
import com.bravilor.smarttown.sellermodule.util.DictionaryManager;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityServicePresenter extends BasePresenter<CommunityHomeContract.CommunityHomeView> {
    /**
     * Used only as the log tag for the upPhoneLog results in uploadPhoneLog.
     */
    private static final String TAG = "短号拨打上传";
    /**
     * Set once by the injected constructor. Every request reads its user token and sends through
     * its httpConnection.
     */
    BaseDataManager dataManager;

    @Inject
    public CommunityServicePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Reports a phone call by sending device make, model, SDK version, the BDLocation's
     * coordinates and address parts, and the dialled number. The result is only logged and never
     * reaches the view. location must be non-null because its getters are called directly. The
     * JSON is built even when the later token check stops the request.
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
            // LON and LAT go in as doubles from BDLocation, whereas loadNearestCell puts them in
            // as the strings it is given.
            paramData.put("LON", location.getLongitude());
            paramData.put("LAT", location.getLatitude());
            paramData.put("TEL", phoneNum);
            paramData.put("PROVINCE_NAME", location.getProvince());
            paramData.put("CITY_NAME", location.getCity());
            paramData.put("AREA_NAME", location.getAddress());
            paramData.put("ADDRESS", location.getAddrStr());
            // The empty "log" object completes the same envelope every request in this presenter
            // sends.
            bodyData.put("log", logUid);
            bodyData.put("params", paramData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        String token = dataManager.getUserToken();
        // TextUtils.isEmpty is true for both null and "", so without a token nothing is sent and
        // no callback runs.
        if (!TextUtils.isEmpty(token)) {
            // Here the body is wrapped as an application/json RequestBody, while the other loaders
            // pass the JSON string itself to httpConnection.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), bodyData.toString());
            // A plain DisposableObserver is used instead of BaseObserver, so there is no
            // token-expiry hook, and each emitted item is cast to HttpResponse.
            addDisposable(dataManager.httpConnection(MainApiService.class, "upPhoneLog", new DisposableObserver() {
                @Override
                public void onNext(Object o) {
                    handleResponse((HttpResponse) o);
                }

                public void handleResponse(HttpResponse response) {
                    // Only a zero code is logged, at error level. A non-zero code is silently
                    // ignored.
                    if (response.response == 0) {
                        Log.e(TAG, "sucess");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // A network error is only logged and is not shown to the user.
                    Log.e(TAG, "error" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            }, token, body));
        }
    }

    /**
     * Sends the coordinates unchanged as strings. Zero code with data calls showCommunityInfo.
     * Zero code with null data, a non-zero code or a failure calls onNoCommunity. Token expiry
     * calls onComplete instead.
     */
    public void loadNearestCell(String dlatitude, String dlongitude) {
        JSONObject bodyData = new JSONObject();
        JSONObject paramData = new JSONObject();
        JSONObject logParam = new JSONObject();
        try {
            paramData.put("LAT", dlatitude);
            paramData.put("LON", dlongitude);
            bodyData.put("log", logParam);
            bodyData.put("params", paramData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The token is read when the call is made and is not checked for emptiness here, unlike
        // uploadPhoneLog.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getNearestCell",
                new BaseObserver<HttpResponse<CommunityInfo>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showShort("请求数据失败，请稍后重试");
                        // Calling onNoCommunity after the toast lets the view fall back to its
                        // no-community state rather than keep waiting.
                        getView().onNoCommunity();
                    }

                    @Override
                    public void onTokenExpired() {
                        ToastUtils.showShort("用户失效，请登录");
                        // Expiry ends with onComplete, not onNoCommunity, so the view is told only
                        // that loading stopped.
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<CommunityInfo> infoHttpResponse) {
                        // Only non-null data is shown and stored in the application's user bean, so
                        // a null reply leaves the previously stored community unchanged.
                        if (infoHttpResponse.response == 0) {
                            if (infoHttpResponse.data != null) {
                                getView().showCommunityInfo(infoHttpResponse.data);
                                MyApplication.getUserBean().setCommunityInfo(infoHttpResponse.data);
                            } else {
                                getView().onNoCommunity();
                            }
                        } else {
                            // The server's own msg is toasted, then the view gets the same
                            // no-community state as for a null reply.
                            ToastUtils.showShort(infoHttpResponse.msg);
                            getView().onNoCommunity();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), bodyData.toString()));
    }

    /**
     * Requests banner pictures for a cell and shows at most 5 whose BANNER_PHOTO_ADD is non-empty,
     * in server order. On the success path showSwitchPics is always called, with an empty list if
     * the code is non-zero or the data is null or empty.
     */
    public void loadPictureSwitch(String cellID) {
        JSONObject body = new JSONObject();
        JSONObject paramData = new JSONObject();
        JSONObject logParam = new JSONObject();
        try {
            paramData.put("cellID", cellID);
            body.put("log", logParam);
            body.put("params", paramData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addDisposable(dataManager.httpConnection(MainApiService.class, "getPictrueSwitch",
                new BaseObserver<HttpResponse<List<SwitchPicBean>>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        // A failure only toasts. showSwitchPics is not called, so the view keeps
                        // whatever banners it had.
                        ToastUtils.showShort("请求数据失败，请稍后重试");
                    }

                    @Override
                    public void onTokenExpired() {
                        ToastUtils.showShort("用户失效，请登录");
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<SwitchPicBean>> listHttpResponse) {
                        // Starting from a fresh empty list means an error code or empty data still
                        // gives the view a list, never null.
                        List<SwitchPicBean> list = new ArrayList<>();
                        if (listHttpResponse.response == 0) {
                            if (listHttpResponse.data != null && listHttpResponse.data.size() > 0) {
                                for (SwitchPicBean switchPicBean : listHttpResponse.data) {
                                    // Example with 7 banners where the 2nd has an empty address:
                                    // items 1, 3, 4, 5 and 6 are taken, and at item 7 the list
                                    // size is 5, so the loop breaks.
                                    if (list.size() < 5 && !TextUtils.isEmpty(switchPicBean.BANNER_PHOTO_ADD)) {
                                        list.add(switchPicBean);
                                    } else {
                                        // An entry with an empty address is skipped while the list
                                        // is under 5. The loop stops only once the list is full.
                                        if (list.size() >= 5) {
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            ToastUtils.showShort(listHttpResponse.msg);
                        }
                        getView().showSwitchPics(list);
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), body.toString()
        ));
    }

    /**
     * Loads the surroundings for a cell. On a zero code the data is passed on unchecked and may be
     * null. A non-zero code only toasts, while a failure also calls showComplete.
     */
    public void loadNearby(String cellId) {
        JSONObject body = new JSONObject();
        JSONObject paramData = new JSONObject();
        JSONObject logParam = new JSONObject();

        try {
            paramData.put("cellID", cellId);
            body.put("log", logParam);
            body.put("params", paramData);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addDisposable(dataManager.httpConnection(MainApiService.class, "getNear",
                new BaseObserver<HttpResponse<List<Surrounding>>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showShort("请求数据失败，请稍后重试");
                        // showComplete signals the view that loading has ended without data. It is
                        // distinct from onComplete, which is used for token expiry.
                        getView().showComplete();
                    }

                    @Override
                    public void onTokenExpired() {
                        ToastUtils.showShort("用户失效，请登录");
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<Surrounding>> httpResponse) {
                        if (httpResponse.response == 0) {
                            getView().showSurroundings(httpResponse.data);
                        } else {
                            ToastUtils.showShort(httpResponse.msg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), body.toString()));
    }

    /**
     * Loads the scenery summary for a cell. Token expiry ends with onComplete rather than
     * showSceneryFailed.
     */
    public void loadSceneryHome(String cellID) {
        JSONObject body = new JSONObject();
        JSONObject paramData = new JSONObject();
        JSONObject logParam = new JSONObject();
        try {
            paramData.put("cellID", cellID);
            body.put("log", logParam);
            body.put("params", paramData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getSceneryHome", new BaseObserver<HttpResponse<Elegant>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("请求数据失败，请稍后重试");
                getView().showSceneryFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户失效，请登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<Elegant> response) {
                if (response.response == 0) {
                    // data is passed on unchecked. Only a non-zero code or a failure calls
                    // showSceneryFailed.
                    getView().showElegant(response.data);
                } else {
                    ToastUtils.showShort(response.msg);
                    getView().showSceneryFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body.toString()));
    }

    /**
     * Loads hot items for a cell. Both a failure and a non-zero code toast and then call
     * showComplete. A zero code passes data unchecked to showHotBeans.
     */
    public void loadHot(String cellID) {
        JSONObject body = new JSONObject();
        JSONObject paramData = new JSONObject();
        JSONObject logParam = new JSONObject();
        try {
            paramData.put("cellID", cellID);
            body.put("log", logParam);
            body.put("params", paramData);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getHot", new BaseObserver<HttpResponse<List<HotBean>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("请求数据失败，请稍后重试");
                getView().showComplete();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户失效，请登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<List<HotBean>> listCommonResponse) {
                if (listCommonResponse.response == 0) {
                    getView().showHotBeans(listCommonResponse.data);
                } else {
                    ToastUtils.showShort(listCommonResponse.msg);
                    getView().showComplete();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body.toString()));
    }

    /**
     * Hands the given context and this presenter's dataManager to the DictionaryManager
     * singleton's init. It does nothing else itself.
     */
    public void openSellerModule(Context context) {
        DictionaryManager.getInstance().init(context, dataManager);
    }
}
