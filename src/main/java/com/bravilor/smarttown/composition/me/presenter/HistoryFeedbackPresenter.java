/*
 * Loads one page of the user's feedback history and routes it to a generic list view by request
 * type. loadHistoryFeedback sends the page number in a JSON envelope with the user's token through
 * dataManager.httpConnection and registers the subscription with addDisposable. The observer
 * checks getView() once, then picks one of three outcomes: no data, one of three page methods, or
 * a message. Every view call carries the request type so the view can tell which request is being
 * answered.
 */
package com.bravilor.smarttown.composition.me.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.me.contract.GenericListContract;
import com.bravilor.smarttown.data.Constant;
import com.bravilor.smarttown.entities.HistoryFeedbackBeans;
import com.bravilor.smarttown.entities.HistoryFeedbackWithoutBean;

import io.reactivex.observers.DisposableObserver;

import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class HistoryFeedbackPresenter extends BasePresenter<GenericListContract.GenericListView<List<HistoryFeedbackBeans>>> {

    @Inject
    public HistoryFeedbackPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * Set by the injected constructor; supplies the HTTP call and the token for each page request.
     */
    private BaseDataManager dataManager;

    /**
     * 加载历史反馈数据列表
     */
    public void loadHistoryFeedback(int nowPage, int type) {
        JSONObject jsonObject = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("nowPage", nowPage);
            jsonObject.put("log", log);
            jsonObject.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getHistoryFeedback", new DisposableObserver() {
            @Override
            public void onNext(Object o) {
                handleResponse(((HttpResponse<HistoryFeedbackWithoutBean>) o));
            }

            public void handleResponse(HttpResponse<HistoryFeedbackWithoutBean> response) {
                if (getView() != null) {
                    // Code 0 with a non-empty page goes by type, so for example
                    // TYPE_REQUEST_LOADMORE hands the list to showNextPage. A type that matches
                    // none of the three constants makes no view call at all.
                    if (response.response == 0) {
                        // A null body, a null page and an empty page all count as no data. They go
                        // to showNoData instead of the list methods.
                        if (response.data == null || response.data.getDataPage() == null || response.data.getDataPage().isEmpty()){
                            getView().showNoData(type);
                        } else {
                            // 按请求类型分发数据
                            switch (type) {
                                case Constant.TYPE_REQUEST_FIRST:
                                    getView().showFirstPage(response.data.getDataPage());
                                    break;
                                case Constant.TYPE_REQUEST_REFRESH:
                                    getView().showRefreshedPage(response.data.getDataPage());
                                    break;
                                case Constant.TYPE_REQUEST_LOADMORE:
                                    getView().showNextPage(response.data.getDataPage());
                                    break;
                            }
                        }
                    } else {
                        // A nonzero code passes the server's msg to showMessage, tagged with the
                        // same type.
                        getView().showMessage(type, response.msg);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    // Transport errors use showMessage too, carrying the exception's toString()
                    // with the request type.
                    getView().showMessage(type, e.toString());
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), jsonObject.toString()));
    }
}
