/*
 * Loads one guide article's detail for GuideDetailContract.GuideDetailView. loadDetail checks for
 * a stored user token, and if one exists it posts {"log":{},"params":{"id":articleId}} to
 * getGuideDetail. Each handled outcome ends in showGuideDetail or showError. A raw
 * DisposableObserver receives the reply, so each value is cast to HttpResponse<GuideDetailBean>
 * before it is examined.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.text.TextUtils;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.communityserve.contract.GuideDetailContract;
import com.bravilor.smarttown.entities.GuideDetailBean;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import org.json.JSONObject;

public class GuideDetailPresenter extends BasePresenter<GuideDetailContract.GuideDetailView> {
    BaseDataManager dataManager;

    @Inject
    public GuideDetailPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadDetail(String articleId) {
        // The token is read first but checked only after the body is built; an empty or null token
        // shows an error and sends no request.
        String token = dataManager.getUserToken();
        JSONObject jobj = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("id", articleId);
            jobj.put("log", log);
            jobj.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String json = jobj.toString();
        if (TextUtils.isEmpty(token)) {
            getView().showError("token错误");
        } else {
            addDisposable(dataManager.httpConnection(MainApiService.class, "getGuideDetail", new DisposableObserver() {
                        @Override
                        public void onNext(Object value) {
                            // Unchecked cast: a value of any other type would throw
                            // ClassCastException here.
                            onResponse((HttpResponse<GuideDetailBean>) value);
                        }

                        public void onResponse(HttpResponse<GuideDetailBean> response) {
                            // Success needs a non-null response with code 0; a success code with
                            // null data shows a separate not-found message.
                            if (response != null && response.response == 0) {
                                if (response.data != null) {
                                    getView().showGuideDetail(response.data);
                                } else {
                                    getView().showError("未获取到详情");
                                }
                            } else {
                                // Appending "" turns a null msg into the text "null" instead of
                                // passing null to showError.
                                getView().showError(response.msg + "");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                                // Network errors reach the view as text only; a null message
                                // becomes "null".
                                getView().showError(e.getMessage()+"");
                        }

                        @Override
                        public void onComplete() {

                        }
                    }, token,
                    json));
        }
    }
}
