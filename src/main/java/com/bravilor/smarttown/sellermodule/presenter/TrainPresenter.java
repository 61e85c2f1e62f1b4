/*
 * Drives the training editor: it loads pages of trainings for refresh or load-more, deletes
 * trainings by comma-separated IDs, publishes a new training and uploads a header icon image
 * through PhotoPicker. Each request wraps its fields in a params object beside an empty log object
 * and goes through dataManager.httpConnection with the user token, and the subscription is handed
 * to addDisposable. The list request sends the JSON as a string, while delete and release send it
 * as an application/json request body. The three network calls leave transport failure and token
 * expiry empty, so only server replies reach the view.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.sellermodule.contract.TrainEditContract;
import com.bravilor.smarttown.sellermodule.entities.HeaderIconBean;
import com.bravilor.smarttown.sellermodule.entities.TrainBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import com.bravilor.smarttown.composition.util.PhotoPicker;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrainPresenter extends BasePresenter<TrainEditContract.TrainEditView> {
    /**
     * Final and set by the injected constructor; all four methods use it.
     */
    private final BaseDataManager dataManager;
    /**
     * The type passed to loadTrainList: 0 routes the page to showTrain and 1 to showMoreTrains.
     * Any other value shows nothing.
     */
    private int refreshType = 0;
    /**
     * Neither type field is reassigned anywhere here, so the routing values stay fixed.
     */
    private int loadMoreType = 1;

    @Inject
    public TrainPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Title and page go out as a JSON string. A null result or null data is ignored whatever the
     * code. A non-zero code with data calls showLoadFailed.
     */
    public void loadTrainList(String title, int pageIndex, int type) {
        // For loadTrainList("math", 1, 0) params hold EDUCATION_TITLE "math" and nowPage 1, and a
        // zero reply with data goes to showTrain.
        JSONObject parent = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("EDUCATION_TITLE", title);
            params.put("nowPage", pageIndex);

            parent.put("log", log);
            parent.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getTrainListData",
                new BaseObserver<HttpResponse<TrainBean>>(context) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<TrainBean> result) {
                        if (result != null && result.data != null) {
                            if (result.response == 0) {
                                // type is captured from this call, so each reply is routed by its
                                // own request's type even if a refresh and a load-more overlap.
                                if (type == refreshType) {
                                    getView().showTrain(result.data);
                                }
                                if (type == loadMoreType) {
                                    getView().showMoreTrains(result.data);
                                }
                            } else {
                                getView().showLoadFailed();
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), parent.toString()));
    }

    /**
     * Splits deleteIds on commas and sends each piece as a string in the ID array of a JSON body.
     * "3,7" gives ["3","7"]; spaces stay, so "3, 7" sends " 7"; split drops trailing empty pieces,
     * so "3,7," also gives two IDs.
     */
    public void deleteTrains(String deleteIds) {
        JSONObject mJSONObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        List<String> ids = Arrays.asList(deleteIds.split(","));
        JSONArray array = new JSONArray();

        // JSONArray.put(Object) declares no JSONException, so this loop sits outside the try.
        for (String id : ids) {
            array.put(id);
        }
        // If a put throws, mJSONObject keeps none of its keys and the body is sent as an empty
        // object.
        try {
            params.put("ID", array);

            mJSONObject.put("log", log);
            mJSONObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), mJSONObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "getSellerTrainListDelete",
                new BaseObserver<HttpResponse<Object>>(context) {
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    // Token expiry and transport failure make no view call, so neither
                    // onTrainsDeleted nor onDeleteFailed runs.
                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> result) {
                        // A zero code passes the server message to onTrainsDeleted; any other code
                        // passes it to onDeleteFailed.
                        if (result.response == 0) {
                            getView().onTrainsDeleted(result.msg);
                        } else {
                            getView().onDeleteFailed(result.msg);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), body));
    }

    /**
     * Publishes a training from ten form fields as a JSON body; a zero code calls onTrainReleased
     * and any other code onReleaseFailed.
     */
    public void releaseTrain(String title, String startTime, String endTime, String sponsor, String teacher,
                             Double cost, String tel, String address, String content, String photoAddress) {
        JSONObject parent = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("EDUCATION_TITLE", title);
            params.put("START_TIME", startTime);
            params.put("END_TIME", endTime);
            params.put("SPONSOR", sponsor);
            params.put("EDUCATION_TEACHER", teacher);
            // A null cost leaves EDUCATION_COST out; a NaN or infinite cost makes put throw, which
            // skips the later keys and the attaching of params, so the body is an empty object.
            params.put("EDUCATION_COST", cost);
            params.put("TEL", tel);
            params.put("EDUCATION_ADD", address);
            params.put("EDUCATION_CONTENT", content);
            params.put("EDUCATION_PHOTO_ADD", photoAddress);

            parent.put("log", log);
            parent.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), parent.toString());
        Disposable disposable = dataManager.httpConnection(MainApiService.class, "releaseTrainData",
                new BaseObserver<HttpResponse<Object>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onTokenExpired() {

                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> result) {
                        if (result.response == 0) {
                            getView().onTrainReleased();
                        } else {
                            getView().onReleaseFailed();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }, dataManager.getUserToken(), body);
        // The Disposable is held in a local first; handing it to addDisposable works as in the
        // other methods.
        addDisposable(disposable);
    }


    /**
     * Uploads the image at path. Success passes the returned bean and the path to showHeaderIcon,
     * and failure calls onIconUploadFailed.
     */
    public void pickHeaderIcon(String path) {
        // The callback is built here, unlike CompanyPresenter, which takes one from its caller, so
        // results go straight to this presenter's view.
        PhotoPicker.pickHeaderIcon(dataManager, this, path, new PhotoPicker.UploadCallback() {
            @Override
            public void onSuccess(HeaderIconBean bean, String headerIconPath) {
                getView().showHeaderIcon(bean, headerIconPath);
            }

            @Override
            public void onFailure() {
                getView().onIconUploadFailed();
            }
        });
    }
}
