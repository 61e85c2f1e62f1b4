/*
 * Fetches system messages page by page from the getSysMsgList endpoint and reports them to a
 * MessageCenterView. refresh always asks for page 1 and reports through showRefreshedMessages or
 * showRefreshError; loadPage asks for the page the caller names and reports through appendMessages
 * or showLoadError. Both send the user token and a JSON body holding an empty "log" object and a
 * "params" object with "nowPage". Each subscription is registered through addDisposable, and the
 * caller keeps track of the page number.
 */
package com.bravilor.smarttown.composition.messagecenter.presenter;

import android.util.Log;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.messagecenter.contract.MessageCenterContract;
import com.bravilor.smarttown.entities.SysMsgDataPage;
import com.bravilor.smarttown.sellermodule.entities.PageBean;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

public class MessageCenterPresenter extends BasePresenter<MessageCenterContract.MessageCenterView> {
    /**
     * Set once from the injected value; every request takes both the connection and the user token
     * from it.
     */
    private BaseDataManager dataManager;

    @Inject
    public MessageCenterPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    // Loads the given page and appends its messages to the list
    public void loadPage(int pageNo) {
        // With literal keys and int values these puts do not throw, so in practice the catch does
        // not run.
        JSONObject star = new JSONObject(), params = new JSONObject(), log = new JSONObject();
        try {
            params.put("nowPage", pageNo);
            star.put("log", log);
            star.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // For example, loadPage(3) sends a body whose params hold nowPage 3 and whose log is an
        // empty object.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getSysMsgList", new DisposableObserver<HttpResponse<PageBean<List<SysMsgDataPage>>>>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(HttpResponse<PageBean<List<SysMsgDataPage>>> response) {
                if (response != null) {
                    // Only code 0 reads the page; a null or empty list means there are no more
                    // messages, so the view gets showNoMoreData instead of an empty append.
                    if (response.response == 0) {
                        List<SysMsgDataPage> sysMsgDataPages = response.data.getDataPage();
                        if (sysMsgDataPages != null && sysMsgDataPages.size() > 0) {
                            getView().appendMessages(sysMsgDataPages);
                        } else {
                            getView().showNoMoreData();
                        }
                    } else {
                        // A non-zero code reports through showLoadError, as a transport
                        // error does.
                        getView().showLoadError("\u5237\u65b0\u5931\u8d25");
                    }
                } else {
                    getView().showLoadError("\u5237\u65b0\u5931\u8d25");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Logs under the tag "dev" and shows the exception's toString, which includes the
                // class name, whereas refresh shows only getMessage.
                Log.i("dev", "e === " + e.toString());
                getView().showLoadError(e.toString());
            }
        }, dataManager.getUserToken(), star.toString()));
    }

    // Reloads the first page and replaces the list
    public void refresh() {
        JSONObject star = new JSONObject(), params = new JSONObject(), log = new JSONObject();
        try {
            // The page is fixed at 1 here, and this class keeps no page counter of its own.
            params.put("nowPage", 1);
            star.put("log", log);
            star.put("params", params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getSysMsgList", new DisposableObserver<HttpResponse<PageBean<List<SysMsgDataPage>>>>() {

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(HttpResponse<PageBean<List<SysMsgDataPage>>> response) {
                if (response != null) {
                    if (response.response == 0) {
                        List<SysMsgDataPage> sysMsgDataPages = response.data.getDataPage();
                        if (sysMsgDataPages != null && sysMsgDataPages.size() > 0) {
                            getView().showRefreshedMessages(sysMsgDataPages);
                        } else {
                            getView().showNoMoreData();
                        }
                    } else {
                        // Unlike loadPage, refresh adds the server's msg text to the failure
                        // message.
                        getView().showRefreshError("\u5237\u65b0\u5931\u8d25" + response.msg);
                    }
                } else {
                    getView().showRefreshError("\u5237\u65b0\u5931\u8d25");
                }
            }

            @Override
            public void onError(Throwable e) {
                // The "" concatenation turns a null getMessage into the text "null" instead of
                // passing null to the view.
                getView().showRefreshError("" + e.getMessage());
            }
        }, dataManager.getUserToken(), star.toString()));
    }
}
