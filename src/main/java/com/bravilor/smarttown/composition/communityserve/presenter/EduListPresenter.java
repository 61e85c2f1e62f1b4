/*
 * Loads a searchable list of education entries for the user's community cell in two steps.
 * loadEduList fetches the first page with id "0", and loadMoreEduList fetches a further page from
 * an id the caller gives. Both read the user token and cell id and build a JSON body of an empty
 * log plus params with id, findName and cellID. They only send a request when the token and cell
 * id are both non-empty, and otherwise report to the view without a network call. First-page
 * results go to showEduList or showError; further pages go to showMoreEduList, showNoMoreData,
 * showMoreError or showEmptyMessage.
 */
package com.bravilor.smarttown.composition.communityserve.presenter;

import android.text.TextUtils;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.composition.communityserve.contract.EduListContract;
import com.bravilor.smarttown.entities.EduListBean;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class EduListPresenter extends BasePresenter<EduListContract.EduListView> {
    /**
     * Injected data manager used for the token and the HTTP calls; it is package-private and not
     * final.
     */
    BaseDataManager dataManager;

    @Inject
    public EduListPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Starts a fresh query: id is fixed to "0", and name is sent as findName.
     */
    public void loadEduList(String name) {
        String token = dataManager.getUserToken();
        String cellId = "";

        // cellId stays the empty string when the user has no community info, and that empty value
        // later stops the request from being sent.
        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            cellId = MyApplication.getUserBean().getCommunityInfo().cellId;
        }

        JSONObject root = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject logJson = new JSONObject();
        try {
            params.put("id", "0");
            params.put("findName", name);
            params.put("cellID", cellId);
            root.put("log", logJson);
            root.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The JSON is serialized before the token and cell id checks, so it is built even when no
        // request goes out.
        String object = root.toString();

        // The token is checked first, so when both the token and the cell id are empty only the
        // token message is shown.
        if (TextUtils.isEmpty(token)) {
            getView().showError("token错误");
        } else if (TextUtils.isEmpty(cellId)) {
            getView().showError("cellId为空");
        } else {
            // A plain DisposableObserver is used here, so every network error lands in onError.
            // The "" + prefix turns a null message into the text "null" instead of passing null to
            // the view.
            addDisposable(dataManager.httpConnection(MainApiService.class, "getEduList", new DisposableObserver<HttpResponse<List<EduListBean>>>() {
                @Override
                public void onNext(HttpResponse<List<EduListBean>> result) {
                    handleResponse(result);
                }

                @Override
                public void onError(Throwable e) {
                    getView().showError("" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }

                public void handleResponse(HttpResponse<List<EduListBean>> response){
                    // Code 0 with a non-empty list shows the list. Code 0 with a null or empty
                    // list is reported through showError as having no more data. Any other code
                    // shows the refresh-failed text followed by the server message.
                    if(response != null && response.response == 0){
                        if(response.data != null && response.data.size() > 0){
                            getView().showEduList(response.data);
                        } else {
                            getView().showError("没有更多数据");
                        }
                    } else {
                        getView().showError("刷新失败" + response.msg);
                    }
                }
            }, token, object));
        }
    }

    /**
     * Fetches a further page: id is sent as given, in place of the fixed "0" used by loadEduList,
     * with the same findName search.
     */
    public void loadMoreEduList(String id, String name) {

        String token = dataManager.getUserToken();
        String cellId = "";

        if (MyApplication.getUserBean().getCommunityInfo() != null) {
            cellId = MyApplication.getUserBean().getCommunityInfo().cellId;
        }

        JSONObject root = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject logJson = new JSONObject();
        try {
            params.put("id", id);
            params.put("findName", name);
            params.put("cellID", cellId);
            root.put("log", logJson);
            root.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        String object = root.toString();

        // The failure paths differ from loadEduList: a missing token goes to showMoreError, and a
        // missing cell id goes to showEmptyMessage.
        if (TextUtils.isEmpty(token)) {
            getView().showMoreError("token错误");
        } else if (TextUtils.isEmpty(cellId)) {
            getView().showEmptyMessage("cellId为空");
        } else {
            addDisposable(dataManager.httpConnection(MainApiService.class, "loadMoreEduList", new DisposableObserver<HttpResponse<List<EduListBean>>>() {
                @Override
                public void onNext(HttpResponse<List<EduListBean>> result) {
                    handleResponse(result);
                }

                @Override
                public void onError(Throwable e) {
                    // Network errors on a further page go to showEmptyMessage, not showError.
                    getView().showEmptyMessage("" + e.getMessage());
                }

                @Override
                public void onComplete() {

                }

                public void handleResponse(HttpResponse<List<EduListBean>> response){
                    if(response.response == 0){
                        if(response.data != null && response.data.size() > 0){
                            getView().showMoreEduList(response.data);
                        } else {
                            // An empty further page calls showNoMoreData and does not append
                            // anything.
                            getView().showNoMoreData();
                        }
                    } else {
                        // A non-zero code shows only the server message, without the
                        // refresh-failed prefix that loadEduList adds.
                        getView().showEmptyMessage("" + response.msg);
                    }
                }
            }, token, object));
        }
    }
}
