/*
 * Requests the detail record of one living cost and turns it into key/value rows for an
 * ItemContract.ItemView. loadLivingCostDetails builds a JSON body holding the id and type, sends
 * it with the user token through the data manager's "getLivingCostDetails" call, and hands the
 * resulting subscription to addDisposable. A response with code 0 goes to buildDetailItems, which
 * reads the record's fields and pushes the rows to the view. A non-zero code or a failed call goes
 * to showError instead.
 */
package com.bravilor.smarttown.composition.livingcost.presenter;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.DateUtils;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.livingcost.contract.ItemContract;
import com.bravilor.smarttown.entities.ItemBean;
import com.bravilor.smarttown.entities.LivingCostDetailsBean;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * loadLivingCostDetails of LivingCost
 */

public class LivingCostDetailsPresenter extends BasePresenter<ItemContract.ItemView> {

    private BaseDataManager dataManager;

    @Inject
    public LivingCostDetailsPresenter(BaseDataManager dataManager) { this.dataManager = dataManager; }

    /**
     * interface of loadLivingCostDetails
     * @param id
     * @param type
     */
    public void loadLivingCostDetails(String id, int type) {

        // The body has the shape {"log":{}, "params":{"id":…, "type":…}}, and log is sent empty.
        JSONObject root = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject params = new JSONObject();

        try {

            params.put("id", id);
            params.put("type", type);

            root.put("log", log);
            root.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addDisposable(dataManager.httpConnection(MainApiService.class, "getLivingCostDetails", new DisposableObserver() {
            @Override
            public void onNext(Object object) {

                // The observer is untyped, so each emitted item is cast to the detail response
                // type here.
                handleResponse((HttpResponse<LivingCostDetailsBean>) object);
            }

            @Override
            public void onError(Throwable e) {

                // Every callback checks for a view first, so results that arrive while no view is
                // attached are dropped.
                if (getView() != null){

                    getView().showError(e.toString());
                }
            }

            @Override
            public void onComplete() {

            }

            public void handleResponse(HttpResponse<LivingCostDetailsBean> response) {

                if (getView() != null){

                    // Code 0 means success; any other code shows the server's msg text.
                    if (response.response == 0) {

                        // Data that is null, or whose string form is empty, leaves the view
                        // unchanged and reports no error.
                        if (response.data != null && !response.data.toString().isEmpty()) {

                            // The rows are chosen by the type passed to loadLivingCostDetails, not
                            // by anything in the response.
                            buildDetailItems(response.data, type);
                        }
                    } else {

                        getView().showError(response.msg);
                    }
                }
            }
        }, dataManager.getUserToken(), root.toString()));
    }

    /**
     * build the key/value rows shown for the given cost type
     *
     * @param details
     * @param type
     */
    private void buildDetailItems(LivingCostDetailsBean details, int type) {

        // Seven rows are always added first: push time (formatted by DateUtils.formatDate),
        // account name, community, block, building number, unit and room code.
        List<ItemBean> items = new ArrayList<>();

        ItemBean pushTime = new ItemBean();
        pushTime.setKey("推送时间");
        pushTime.setValue(DateUtils.formatDate(details.getCREATE_TIME()));
        items.add(pushTime);

        ItemBean name = new ItemBean();
        name.setKey("户名");
        name.setValue(details.getNICK_NAME());
        items.add(name);

        ItemBean communityName = new ItemBean();
        communityName.setKey("小区名称");
        communityName.setValue(details.getCELL_NAME());
        items.add(communityName);

        ItemBean buildingBlock = new ItemBean();
        buildingBlock.setKey("地块/(区)");
        buildingBlock.setValue(details.getBUILDING_BLOCK());
        items.add(buildingBlock);

        ItemBean buildingNum = new ItemBean();
        buildingNum.setKey("楼牌号");
        buildingNum.setValue(details.getBUILDING_NUM());
        items.add(buildingNum);

        ItemBean buildingUnit = new ItemBean();
        buildingUnit.setKey("楼宇单元");
        buildingUnit.setValue(details.getBUILDING_UNIT());
        items.add(buildingUnit);

        ItemBean roomCode = new ItemBean();
        roomCode.setKey("房间编号");
        roomCode.setValue(details.getROOM_CODE());
        items.add(roomCode);

        ItemBean item = new ItemBean();
        // Rows follow the seven common ones according to type. Type 1 adds the fee alone, for 8
        // rows. Types 2 and 3 add the last and current meter readings, the month cost and the
        // account balance, for 11 rows. Type 4 adds the two readings and the cost but no balance,
        // for 10 rows. Any other type adds nothing and leaves item unused, for 7 rows.
        switch (type) {

            // 物业费
            case 1:

                item.setKey("物业费（元）");
                item.setValue(details.getMONTH_COST());
                items.add(item);
                break;
            // 水费
            case 2:

                item.setKey("上月水表记录(吨)");
                item.setValue(details.getRECORD_MONTH_UP());
                items.add(item);

                ItemBean recordMonthDown = new ItemBean();
                recordMonthDown.setKey("本月水表记录(吨)");
                recordMonthDown.setValue(details.getRECORD_MONTH_DOWN());
                items.add(recordMonthDown);

                ItemBean monthCost = new ItemBean();
                monthCost.setKey("本月水费（元）");
                monthCost.setValue(details.getMONTH_COST());
                items.add(monthCost);

                ItemBean monthBalance = new ItemBean();
                monthBalance.setKey("账户余额（元）");
                monthBalance.setValue(details.getACCOUNT());
                items.add(monthBalance);
                break;
            // 电费
            case 3:

                item.setKey("上月电表记录(度)");
                item.setValue(details.getRECORD_MONTH_UP());
                items.add(item);

                ItemBean electricReading = new ItemBean();
                electricReading.setKey("本月电表记录(度)");
                electricReading.setValue(details.getRECORD_MONTH_DOWN());
                items.add(electricReading);

                ItemBean electricCost = new ItemBean();
                electricCost.setKey("本月电费（元）");
                electricCost.setValue(details.getMONTH_COST());
                items.add(electricCost);

                ItemBean electricBalance = new ItemBean();
                electricBalance.setKey("账户余额（元）");
                electricBalance.setValue(details.getACCOUNT());
                items.add(electricBalance);
                break;
            // 燃气费
            case 4:

                item.setKey("上月燃气记录(立方米)");
                item.setValue(details.getRECORD_MONTH_UP());
                items.add(item);

                ItemBean gasReading = new ItemBean();
                gasReading.setKey("本月燃气记录(立方米)");
                gasReading.setValue(details.getRECORD_MONTH_DOWN());
                items.add(gasReading);

                ItemBean gasCost = new ItemBean();
                gasCost.setKey("本月燃气费（元）");
                gasCost.setValue(details.getMONTH_COST());
                items.add(gasCost);
                break;
        }

        // This is the same view check as in the callbacks: without an attached view the built rows
        // are dropped.
        if(getView()!= null){

            getView().showItems(items);
        }
    }
}
