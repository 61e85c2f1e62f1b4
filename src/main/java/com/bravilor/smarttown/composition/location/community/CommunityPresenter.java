/*
 * Fetches the communities of a city that match a search name, turns them into alphabetically
 * indexed entries for the view, and records the community the user picks. Both requests build a
 * JSON body with a params object and an empty log object. They send it through the data manager
 * with the user token, and an observer maps the reply to view callbacks. A reply is a success only
 * when its response field is 0; any other value toasts the server message and reports failure to
 * the view.
 */
package com.bravilor.smarttown.composition.location.community;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.MyApplication;
import com.bravilor.smarttown.composition.util.PinyinUtils;
import com.bravilor.smarttown.composition.util.IndexModelComparator;
import com.bravilor.smarttown.entities.CityTownBean;
import com.bravilor.smarttown.entities.CommunityInfo;
import com.bravilor.smarttown.entities.IndexModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class CommunityPresenter extends BasePresenter<CommunityContract.CommunityView> {
    BaseDataManager dataManager;

    @Inject
    public CommunityPresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;

    }

    /**
     * Sends cityId and the search text as findName. On success the returned list goes through
     * buildIndexModels before showCommunities, so the view receives sorted, letter-tagged entries.
     */
    public void loadCells(String cityId, String communityName) {
        JSONObject object = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonLog = new JSONObject();
        try {
            jsonParams.put("cityId", cityId);
            jsonParams.put("findName", communityName);
            object.put("params", jsonParams);
            object.put("log",jsonLog);
        } catch (JSONException e) {
            // A JSON error is only printed; the request still goes out with whatever keys were
            // added before it.
            e.printStackTrace();
        }

        BaseObserver<HttpResponse<List<CityTownBean>>> disposableObserver = new BaseObserver<HttpResponse<List<CityTownBean>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("请求失败，请稍后重试");
                getView().showLoadFailed();
            }

            // An expired token only ends the view's loading state through onComplete; no list and
            // no failure callback is sent.
            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户已失效，请登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<List<CityTownBean>> response) {
                if (response.response == 0) {
                    List<IndexModel> result = buildIndexModels(response.data);
                    getView().showCommunities(result);
                } else {
                    ToastUtils.showShort(response.msg);
                    getView().showLoadFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        };
        // The returned subscription is handed to addDisposable so it can be cleared along with the
        // presenter's other requests.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getCellInfo", disposableObserver, dataManager.getUserToken(),object.toString()));
    }


    /**
     * Posts the chosen id under the key cellID, spelled differently from the cityId key that
     * loadCells uses.
     */
    public void selectCommunity(String cellId) {
        JSONObject object = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonLog = new JSONObject();
        try {
            jsonParams.put("cellID", cellId);
            object.put("params", jsonParams);
            object.put("log",jsonLog);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        BaseObserver<HttpResponse<CommunityInfo>> disposableObserver = new BaseObserver<HttpResponse<CommunityInfo>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils.showShort("请求数据失败，请重试");
                getView().onSelectFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils.showShort("用户已失效，请登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<CommunityInfo> response) {
                if (response.response == 0) {
                    ToastUtils.showShort("选择小区成功");
                    // The new community is stored on the application's user bean before
                    // onCommunitySelected runs, so code in that callback already sees it.
                    MyApplication.getUserBean().setCommunityInfo(response.data);
                    getView().onCommunitySelected(response.data);
                } else {
                    ToastUtils.showShort(response.msg);
                    getView().onSelectFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        };
        addDisposable(dataManager.httpConnection(MainApiService.class, "setCellInfo", disposableObserver, dataManager.getUserToken(), object.toString()));
    }

    /**
     * Static and free of presenter state. It copies each entry's title and id into an IndexModel,
     * tags it with an upper-case index letter and returns a new sorted list. The input must be
     * non-null; an empty input gives an empty list.
     */
    public static List<IndexModel> buildIndexModels(List<CityTownBean> list) {
        List<IndexModel> targetArray = new ArrayList<>();
        for (CityTownBean city : list) {
            targetArray.add(new IndexModel(city.getTitle(), city.getId()));
        }
        IndexModelComparator comparator = new IndexModelComparator();
        // 汉字转换成拼音
        PinyinUtils pinyinUtil = PinyinUtils.getInstance();
        for (IndexModel city : targetArray) {
            String pinyin = pinyinUtil.getPinyin(city.name);
            // A pinyin of beijing gives B. Each name must yield non-empty pinyin, because
            // substring(0, 1) throws on an empty string.
            String sortString = pinyin.substring(0, 1).toUpperCase();
            city.topc = sortString;
            // the first character of this name is polyphonic; index it under C
            if (city.name.equals("重庆"))
                city.topc = "C";
        }
        // Sorting runs only after every topc is set, so any comparison on index letters sees the
        // final values.
        Collections.sort(targetArray, comparator);
        return targetArray;
    }
}
