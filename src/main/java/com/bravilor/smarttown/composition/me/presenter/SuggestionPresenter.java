/*
 * Submits a free-text suggestion for the ReminderView. It shows loading and posts the content
 * under the key CONTENT, built with BasePresenter's buildRequestBody. The outcome is reported
 * through BaseObserver's failure, token-expiry and success callbacks.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.me.contract.ReminderContract;

import javax.inject.Inject;

public class SuggestionPresenter extends BasePresenter<ReminderContract.ReminderView> {
    BaseDataManager dataManager;

    @Inject
    public SuggestionPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * content is sent as given; no length or emptiness check happens here.
     */
    public void submitSuggestion(String content) {
        getView().showLoading();
        addDisposable(dataManager.httpConnection(MainApiService.class,
                "submitSuggestion", new BaseObserver<HttpResponse<Object>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showShort(R.string.http_error);
                        getView().hideLoading();
                    }

                    @Override
                    public void onTokenExpired() {
                        // Token expiry hides loading and then tells the view to finish via
                        // onComplete.
                        ToastUtils.showShort(R.string.token_error);
                        getView().hideLoading();
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<Object> o) {
                        // Code 0 hands off to showSuccess without calling hideLoading here; other
                        // codes only hide loading and show no message.
                        if (o.response == 0) {
                            getView().showSuccess();
                        } else {
                            getView().hideLoading();
                        }
                    }

                    @Override
                    public void onComplete() {
                    }
                }, dataManager.getUserToken(), buildRequestBody("CONTENT", content)));
    }
}
