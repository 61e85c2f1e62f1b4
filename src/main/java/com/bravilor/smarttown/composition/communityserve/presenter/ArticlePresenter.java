/*
 * Sends three requests for one article through BaseDataManager.httpConnection, each with the
 * current user token, or the guest token when no one is signed in: the favorite state, the
 * favorite toggle and a visit count. Results come back on the main thread to BaseObserver
 * callbacks, which report to the ArticleView and toast messages; each subscription is passed to
 * addDisposable.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.communityserve.contract.BannerContract;
import com.bravilor.smarttown.entities.GNews;

import io.reactivex.observers.DisposableObserver;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * Presenter for one news article: reading and toggling its favorite state, and reporting the
 * visit to the "counter" endpoint.
 */
public class ArticlePresenter extends BasePresenter<BannerContract.ArticleView> {
    BaseDataManager dataManager;

    @Inject
    public ArticlePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 查询收藏状态
     */
    public void loadCollectionState(String id) {
        // Calls the "getCollection" service method with the token and a parameter built from the
        // id; argument order must match that method's parameters, since the method is found by
        // name only.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getCollection", new BaseObserver<HttpResponse<GNews>>(context) {

                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showShort("数据请求异常，请稍后重试");
                        getView().showCollectStateFailed();
                    }

                    // An expired token toasts and ends the view's progress through onComplete
                    // without calling showCollectStateFailed.
                    @Override
                    public void onTokenExpired() {
                        ToastUtils.showShort("用户失效，请重新登录");
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<GNews> response) {
                        // Only response code 0 with a body counts as success; any other code, or a
                        // missing body, shows the server's message and the failed state.
                        if (response.response == 0 && response.data != null) {
                            getView().showCollectState(response.data.getIsCollection());
                        } else {
                            ToastUtils.showShort(response.msg);
                            getView().showCollectStateFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(),
                buildParams("id", id)));
    }

    /**
     * 收藏/取消收藏
     */
    public void toggleCollection(final boolean isChecked, final int position, final String articleId,
                                 String title) {
        // TYPE is always 1 here; the title is sent together with the id.
        RequestBody requestBody = buildRequestBody("ARTICLE_ID", articleId, "TYPE", 1, "TITLE", title);
        addDisposable(dataManager.httpConnection(MainApiService.class, "favorites", new BaseObserver<HttpResponse<GNews>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("请求失败，请稍后重试");
                getView().onFavoriteFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户失效，请重新登录");
                // Unlike loadCollectionState, an expired token here reports both the failure and
                // completion to the view.
                getView().onFavoriteFailed();
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<GNews> response) {
                if (response.response == 0) {
                    getView().onFavoriteToggled(position);
                    // An isCollection of 0 means the article is now not a favorite; any other
                    // value is treated as added.
                    if (response.data.getIsCollection() == 0) {
                        ToastUtils.showShort("取消收藏成功");
                    } else {
                        ToastUtils.showShort("收藏成功");
                    }
                } else {
                    ToastUtils.showShort(response.msg);
                    getView().onFavoriteFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), requestBody));
    }

    /**
     * Fire-and-forget. Posts ARTICLE_ID and TYPE to "counter"; the result and any errors are
     * discarded.
     */
    public void recordVisit(String id, int type) {
        RequestBody body = buildRequestBody("ARTICLE_ID", id, "TYPE", type);
        addDisposable(dataManager.httpConnection(MainApiService.class, "counter",
                new DisposableObserver<HttpResponse<Object>>() {
                    @Override
                    public void onNext(HttpResponse<Object> objectHttpResponse) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(), body));
    }
}
