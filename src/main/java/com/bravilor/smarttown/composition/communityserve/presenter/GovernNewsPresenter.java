/*
 * Drives a government news list: the first or search load, loading more items, and favoriting an
 * article. searchNews and loadMoreNews build the same body,
 * {"params":{"id","findName","cellID"},"log":{}}, but call different endpoints: searchNews calls
 * getGovernNews and loadMoreNews calls getMoreGovernNews. searchNews reports to showNews or
 * showRefreshFailed, and loadMoreNews to showMoreNews or showLoadMoreFailed. toggleFavorite posts
 * ARTICLE_ID, TYPE 1 and TITLE to the favorites endpoint, and on success it returns the caller's
 * list position to the view. Every call sends the stored user token, and response code 0 is the
 * only success case.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.communityserve.contract.GNewsContract;
import com.bravilor.smarttown.entities.GNews;

import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class GovernNewsPresenter extends BasePresenter<GNewsContract.NewsListView> {
    BaseDataManager dataManager;

    @Inject
    public GovernNewsPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Loads the list for id and cellId; a non-empty findName turns the load into a search, which
     * changes the toasts shown on failure and on an empty result.
     */
    public void searchNews(String id, String findName, String cellId) {
        JSONObject jobj = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            jsonParams.put("id", id);
            jsonParams.put("findName", findName);
            jsonParams.put("cellID", cellId);
            jobj.put("params", jsonParams);
            jobj.put("log", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getGovernNews", new BaseObserver<HttpResponse<List<GNews>>>(context) {

                    @Override
                    public void onFailure(Throwable e) {
                        // With an empty or null findName a failed load shows the generic network
                        // error resource; with a search term it shows the no-results message, so a
                        // failed search looks the same to the user as an empty one.
                        if (TextUtils.isEmpty(findName)) {
                            ToastUtils.showShort(R.string.http_error);
                        } else {
                            ToastUtils.showShort("抱歉，没有搜索到相关内容！");
                        }
                        getView().showRefreshFailed();
                    }

                    @Override
                    public void onTokenExpired() {
                        ToastUtils.showShort("用户失效，请重新登录");
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<GNews>> response) {
                        if (response.response == 0) {
                            // A null or empty list still reaches showNews below. The no-results
                            // toast is added only for a search, so a plain load with no items
                            // shows no toast.
                            if (response.data == null || response.data.size() == 0) {
                                // 为空且搜索了
                                if (!TextUtils.isEmpty(findName)) {
                                    ToastUtils.showShort("抱歉，没有搜索到相关内容！");
                                }
                            }
                            // data is passed as received and may be null or empty here.
                            getView().showNews(response.data);
                        } else {
                            ToastUtils.showShort(response.msg);
                            getView().showRefreshFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(),
                jobj.toString()));
    }

    /**
     * No page number is sent: the body is built the same way as in searchNews and only the
     * endpoint differs.
     */
    public void loadMoreNews(String id, String findName, String cellId) {
        JSONObject jobj = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject param = new JSONObject();
        try {
            jsonParams.put("id", id);
            jsonParams.put("findName", findName);
            jsonParams.put("cellID", cellId);
            jobj.put("params", jsonParams);
            jobj.put("log", param);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getMoreGovernNews", new BaseObserver<HttpResponse<List<GNews>>>(context) {
                    @Override
                    public void onFailure(Throwable e) {
                        ToastUtils.showShort("请求失败，请稍后重试");
                        getView().showLoadMoreFailed();
                    }

                    @Override
                    public void onTokenExpired() {
                        ToastUtils.showShort("用户失效，请重新登录");
                        getView().onComplete();
                    }

                    @Override
                    public void onSuccess(HttpResponse<List<GNews>> response) {
                        if (response.response == 0) {
                            // The list goes to showMoreNews with no null or empty check, leaving
                            // an empty result for the view to handle.
                            getView().showMoreNews(response.data);
                        } else {
                            ToastUtils.showShort(response.msg);
                            getView().showLoadMoreFailed();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                }, dataManager.getUserToken(),
                jobj.toString()));
    }

    /**
     * 收藏/取消收藏
     */
    public void toggleFavorite(final boolean isChecked, final int position, final String articleId,
                               String title) {
        // The request carries no target state, so the isCollection value in the reply decides
        // which toast follows.
        JSONObject obj = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("ARTICLE_ID", articleId);
            params.put("TYPE", 1);
            params.put("TITLE", title);
            obj.put("params", params);
            obj.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"),
                obj.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "favorites", new BaseObserver<HttpResponse<GNews>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("请求失败，请稍后重试");
                getView().onFavoriteFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户失效，请重新登录");
                // Unlike the list loaders, an expired token here also calls onFavoriteFailed
                // before onComplete.
                getView().onFavoriteFailed();
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<GNews> response) {
                if (response.response == 0) {
                    // position comes back unchanged from the caller. The server reply only decides
                    // which toast is shown.
                    getView().onFavoriteToggled(position);
                    // isCollection 0 after the call means the article was removed from favorites;
                    // any other value means it was added.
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
}
