/*
 * Presenter that queries and toggles the favourite state of one item through MainApiService and
 * reports the results to a CollectionView. Each call builds a JSON envelope holding a params
 * object and an empty log object, sends it with the user token through the data manager, and
 * registers the returned disposable with the base presenter. Transport failures and non-zero
 * response codes show a short toast before the view's error callback runs.
 */
package com.bravilor.smarttown.composition.socialserve.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.socialserve.contract.CollectionContract;
import com.bravilor.smarttown.entities.GNews;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class CollectionPresenter extends BasePresenter<CollectionContract.CollectionView> {


    BaseDataManager dataManager;

    @Inject
    public CollectionPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Sends the id under params. Only a zero response code with data present passes the item's
     * isCollection value to the view; a zero code with null data is treated as a load error.
     */
    public void fetchCollectionStatus(String id) {

        JSONObject jsonObject = new JSONObject();
        JSONObject BODY = new JSONObject();
        JSONObject LOG = new JSONObject();
        try {
            BODY.put("id", id);

            jsonObject.put("params", BODY);
            jsonObject.put("log", LOG);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This call passes the envelope as a string, whereas toggleFavorite wraps it in a
        // RequestBody.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getCollection", new BaseObserver<HttpResponse<GNews>>(context) {

            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("数据请求异常，请稍后重试");
                getView().showLoadError();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户失效，请重新登录");
                // Token expiry calls onComplete only, not showLoadError.
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<GNews> t) {
                if (t.response == 0 && t.data != null) {
                    getView().showCollectionStatus(t.data.getIsCollection());
                } else {
                    ToastUtils.showShort(t.msg);
                    getView().showLoadError();
                }
            }

            @Override
            public void onComplete() {
            }

        }, dataManager.getUserToken(), jsonObject.toString()));
    }

    /**
     * 收藏
     * @param isFavorite 未使用
     * @param position 成功时回传给视图的位置
     * @param gNewsId 文章ID
     */
    public void toggleFavorite(boolean isFavorite, int position , String gNewsId) {
            JSONObject jsonObject = new JSONObject();
            JSONObject BODY = new JSONObject();
            JSONObject LOG = new JSONObject();
            try {
                BODY.put("ARTICLE_ID", gNewsId);
                BODY.put("TYPE", 4);    //配套类型
                jsonObject.put("params", BODY);
                jsonObject.put("log", LOG);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The envelope is sent as an application/json RequestBody built from its string form.
            RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
            addDisposable(dataManager.httpConnection(MainApiService.class, "favorites", new BaseObserver<HttpResponse<GNews>>(context) {
                @Override
                public void onComplete() {
                }

                @Override
                public void onFailure(Throwable e) {
                    ToastUtils.showShort("请求失败，请稍后重试");
                    getView().showFavoriteError();
                }

                @Override
                public void onTokenExpired() {
                    ToastUtils.showShort("用户失效，请重新登录");
                    // Token expiry reports both showFavoriteError and onComplete, in that order.
                    getView().showFavoriteError();
                    getView().onComplete();
                }

                @Override
                public void onSuccess(HttpResponse<GNews> t) {
                    // Only the response code decides success, and the data is not inspected. The
                    // position is echoed back unchanged; for example, a call for item 3 ends in
                    // showFavoriteSuccess(3).
                    if (t.response == 0) {
                        getView().showFavoriteSuccess(position);
                    } else {
                        ToastUtils.showShort(t.msg);
                        getView().showFavoriteError();
                    }
                }

            }, dataManager.getUserToken(), body));

    }
}
