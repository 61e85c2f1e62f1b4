/*
 * Drives a job detail screen: it loads the details, applies to the job, toggles it as a favourite
 * and reads its favourite state, and reports each result to a RecruitDetailsView. Each method
 * builds a JSON object whose "params" holds the given id and sends it with the user's token
 * through dataManager.httpConnection under a MainApiService operation name. The subscription is
 * registered with addDisposable. Replies arrive through a BaseObserver built with the presenter's
 * context, and response code 0 means success. The apply, favourite and status calls also show
 * toasts, while loadRecruitDetail leaves failures and expired tokens silent.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.R;
import com.bravilor.smarttown.composition.me.contract.RecruitDetailsContract;
import com.bravilor.smarttown.entities.GNews;
import com.bravilor.smarttown.entities.RecruitDetailsBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class RecruitPresenter extends BasePresenter<RecruitDetailsContract.RecruitDetailsView> {

    /**
     * Package-private and set by the injected constructor; all four requests use it for the HTTP
     * call and the user token.
     */
    BaseDataManager dataManager;

    @Inject
    public RecruitPresenter(BaseDataManager dataManager){
        this.dataManager = dataManager;
    }


    /**
     * Sends {"log":{},"params":{"id":id}} as a JSON string.
     */
    public void loadRecruitDetail(String id){
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("id", id);
            jsonObject.put("log", log);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // onFailure and onTokenExpired have empty bodies, so a failed load makes no change to the
        // view.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getRecruitDetail", new BaseObserver<HttpResponse<RecruitDetailsBean>>(context) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<RecruitDetailsBean> response) {
                // Code 0 hands data to showDetails even when it is null. Other codes call
                // showLoadFailed().
                if (response.response == 0) {
                    RecruitDetailsBean data = response.data;
                    getView().showDetails(data);
                }else{
                    getView().showLoadFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }


    /**
     * The envelope holds only "params" with the key JOBID and has no "log" object. It is sent as
     * an application/json RequestBody.
     */
    public void deliverResume(String jobID){
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("JOBID", jobID);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "delivery", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // A transport failure and a server rejection both call onApplyFailed() on the view.
                ToastUtils2.showResource(R.string.http_error);
                getView().onApplyFailed();
            }

            // An expired token shows token_error and calls onComplete() on the view instead of
            // onApplyFailed().
            @Override
            public void onTokenExpired() {
                ToastUtils2.showResource(R.string.token_error);
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<Object> httpResponse) {
                // Code 0 shows a fixed success toast before onApplied(). Any other code shows the
                // server's msg.
                if (httpResponse.response == 0) {
                    ToastUtils2.show("投递成功");
                    getView().onApplied();
                } else {
                    ToastUtils2.show(httpResponse.msg);
                    getView().onApplyFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }


    /**
     * Sends ARTICLE_ID with TYPE fixed at 2. The same call both adds and removes a favourite, and
     * the reply's collection flag decides which toast is shown.
     */
    public void toggleFavorite(String ARTICLE_ID){
        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("ARTICLE_ID", ARTICLE_ID);
            params.put("TYPE", 2);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "favorites", new BaseObserver<HttpResponse<GNews>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.showResource(R.string.http_error);
                // Failures and rejections call onFavoriteFailed(). Success calls
                // onFavoriteToggled().
                getView().onFavoriteFailed();
            }

            @Override
            public void onTokenExpired() {
                // As in deliverResume, an expired token shows token_error and calls onComplete()
                // on the view.
                ToastUtils2.showResource(R.string.token_error);
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<GNews> httpResponse) {
                if (httpResponse.response==0){
                    // A getIsCollection() of 0 shows the "removed" toast, and any other value
                    // shows the "added" toast. Code 0 must come with data, because
                    // getIsCollection() is called on it without a null check.
                    if (httpResponse.data.getIsCollection()==0){
                        ToastUtils2.show("取消收藏成功");
                    }else{
                        ToastUtils2.show("收藏成功");
                    }
                    getView().onFavoriteToggled();
                }else{
                    ToastUtils2.show(httpResponse.msg);
                    getView().onFavoriteFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }



    /**
     * The article id goes under the lower-case key "id", not ARTICLE_ID, and the envelope is sent
     * as a JSON string rather than a RequestBody.
     */
    public void loadCollectionStatus(String ARTICLE_ID){

        JSONObject jsonObject = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject log = new JSONObject();
        try {
            params.put("id", ARTICLE_ID);
            jsonObject.put("params", params);
            jsonObject.put("log", log);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getCollection", new BaseObserver<HttpResponse<GNews>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // This method shows fixed texts through blankj ToastUtils, while deliverResume and
                // toggleFavorite use ToastUtils2 with string resources.
                ToastUtils.showShort("数据请求异常，请稍后重试");
                getView().showCollectStateFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户失效，请重新登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<GNews> gNewsHttpResponse) {
                // Null data counts as failure. The server msg is toasted and
                // showCollectStateFailed() is called, just as on a transport failure.
                if (gNewsHttpResponse.response == 0 && gNewsHttpResponse.data!=null) {
                    // showStatus receives the raw getIsCollection() integer, the same flag
                    // toggleFavorite reads to choose its toast.
                    getView().showStatus(gNewsHttpResponse.data.getIsCollection());
                }else{
                    ToastUtils.showShort(gNewsHttpResponse.msg);
                    getView().showCollectStateFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(),jsonObject.toString()));
    }
}
