/*
 * Loads the living-cost items for one month and lists the months between two dates.
 * loadLivingCostList sends the month as "time" in a JSON body with the user token through the data
 * manager's "getLivingCostList" call. A response with code 0 passes its data to the view's
 * showItems, while a non-zero code or a failed call passes a message to showError. buildMonthRange
 * is a separate helper that shares no state with the request.
 */
package com.bravilor.smarttown.composition.livingcost.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.livingcost.contract.LivingCostContract;
import com.bravilor.smarttown.entities.LivingCostBeans;

import io.reactivex.observers.DisposableObserver;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * loadLivingCostList of LivingCost
 */

public class LivingCostListPresenter extends BasePresenter<LivingCostContract.LivingCostView> {

    private BaseDataManager dataManager;

    @Inject
    public LivingCostListPresenter(BaseDataManager dataManager) {

        this.dataManager = dataManager;
    }

    /**
     * interface of loadLivingCostList
     *
     * @param yearMonth
     */
    public void loadLivingCostList(String yearMonth) {

        JSONObject root = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject params = new JSONObject();
        // The body has the shape {"log":{}, "params":{"time":yearMonth}}; a JSONException only
        // prints its trace, and the request is sent anyway.
        try {

            params.put("time", yearMonth);

            root.put("log", log);
            root.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addDisposable(dataManager.httpConnection(MainApiService.class, "getLivingCostList", new DisposableObserver() {
                    @Override
                    public void onNext(Object object) {

                        handleResponse((HttpResponse<List<LivingCostBeans>>) object);
                    }

                    @Override
                    public void onError(Throwable e) {

                        // Results that arrive while no view is attached are dropped.
                        if (getView() != null) {

                            getView().showError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    public void handleResponse(HttpResponse<List<LivingCostBeans>> response) {

                        if (getView() != null) {

                            if (response.response == 0) {

                                // response.data is handed over as it is, with no null or empty
                                // check here.
                                getView().showItems(response.data);
                            } else {

                                getView().showError(response.msg);
                            }
                        }
                    }
                }, dataManager.getUserToken(), root.toString()
        ));
    }

    /**
     * get the list of months from strBegin up to and including strEndD
     *
     * @param strBegin
     * @param strEndD
     * @return months formatted as yyyy-MM
     */
    public List<String> buildMonthRange(String strBegin, String strEndD) throws ParseException {

        //返回字符串
        List<String> list = new ArrayList<>();

        //定义一个拼接字符串
        String str = null;

        //设置时间格式
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");

        //创建日历
        Calendar calendarBegin = Calendar.getInstance();
        // Both strings must parse as yyyy-MM, or ParseException is thrown; parsing uses the
        // default time zone.
        Calendar calendarFinish = Calendar.getInstance();

        //赋值
        calendarBegin.setTime(sdf.parse(strBegin));
        calendarBegin.set(calendarBegin.get(Calendar.YEAR), calendarBegin.get(Calendar.MONTH), 1);//此方法将月份中的某一天设置为给定的日历字段值，而不更改其他字段。
        calendarFinish.setTime(sdf.parse(strEndD));
        // Moving the end to day 2 of its month keeps day 1 of the end month strictly before it, so
        // the end month is included in the list.
        calendarFinish.set(calendarFinish.get(Calendar.YEAR), calendarFinish.get(Calendar.MONTH), 2);//此方法将月份中的某一天设置为给定的日历字段值，而不更改其他字段。

        //比较日期 返回Ture和False
        while (calendarBegin.before(calendarFinish)) {

            // For example, a begin in November and an end in February of the next year give four
            // entries, November through February. An end earlier than the begin gives an empty
            // list.
            str = sdf.format(calendarBegin.getTime());
            list.add(str);
            //添加月
            calendarBegin.add(Calendar.MONTH, 1);
        }
        return list;
    }
}
