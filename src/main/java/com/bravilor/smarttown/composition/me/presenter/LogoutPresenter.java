/*
 * Logs the user out on the server and clears the local session once the server accepts. logout
 * sends the "exitAPP" request with the stored user token. The observer's onSuccess chooses which
 * stored token and user-id slot to clear from the current login status, resets the application
 * user, then tells the view. The view must be attached and the inherited context set before logout
 * is called, because the observer is built with that context and reports back through getView().
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.composition.me.contract.NoticeContract;

import javax.inject.Inject;

public class LogoutPresenter extends BasePresenter<NoticeContract.NoticeView> {
    BaseDataManager dataManager;

    @Inject
    public LogoutPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void logout() {
        // The token is read when the request is built, before any clearing. The returned
        // disposable is registered with the presenter so the request can be disposed together with
        // it.
        addDisposable(dataManager.httpConnection(MainApiService.class, "exitAPP", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                // Only a response code of 0 counts as success. Any other code leaves the stored
                // session as it is and just shows the server's message.
                if (response.response == 0) {
                    //清除token
                    if (2 == MyApplication.getLoginStatus()) {
                        dataManager.clearUserToken(1);
                        dataManager.clearUserId(1);
                    } else {
                        dataManager.clearUserToken(2);
                        dataManager.clearUserId(2);
                    }
                    // The view is notified only after the token, user id and application user have
                    // been cleared.
                    MyApplication.setUser(null, 2);
                    getView().onComplete();
                } else {
                    ToastUtils.showShort(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("请求失败，请稍后重试");
            }

            @Override
            public void onTokenExpired() {
                // An expired token also ends in onComplete, so the view handles it the same way as
                // a successful logout.
                getView().onComplete();
            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken()));
    }
}
