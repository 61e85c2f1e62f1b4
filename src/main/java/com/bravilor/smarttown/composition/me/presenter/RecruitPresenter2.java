/*
 * Presenter for the recruitment list screen. It loads, refreshes, publishes and deletes job
 * postings. Every request body has the same envelope, an empty "log" object plus a "params"
 * object, and is sent with the stored user token. The outcome goes back to the attached
 * RecruitListView. Loading more and refreshing send the same request and differ only in whether
 * the view appends or replaces its list. Failures, token expiry and completion are left unhandled
 * in every call.
 */
package com.bravilor.smarttown.composition.me.presenter;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.me.contract.RecruitListContract;
import com.bravilor.smarttown.entities.RecruitListBean;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RecruitPresenter2 extends BasePresenter<RecruitListContract.RecruitListView> {

    BaseDataManager dataManager;

    @Inject
    public RecruitPresenter2(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 加载更多招聘
     */
    public void loadMoreRecruits(String id, String tabId) {
        JSONObject json = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonLog = new JSONObject();
        try {
            jsonParams.put("cellID", tabId);
            jsonParams.put("id", id);
            json.put("log", jsonLog);
            json.put("params", jsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getRecruitMoreData", new BaseObserver<HttpResponse<List<RecruitListBean>>>(context) {
            @Override
            public void onSuccess(HttpResponse<List<RecruitListBean>> response) {
                if (response.response == 0) {
                    if (response.data != null && response.data.size() == 0) {//没有数据了

                    }
                    // The page is appended even when it is empty or null; the view has to handle
                    // both.
                    getView().appendRecruits(response.data);
                } else {
                    ToastUtils.showShort(response.msg);
                    getView().showLoadFailed();
                }

            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onComplete() {

            }

        }, dataManager.getUserToken(), json.toString()));
    }

    /**
     * Sends the same request as loadMoreRecruits, but the result replaces the list through
     * showRecruits instead of being appended.
     */
    public void refreshRecruits(String id, String tabId) {
        JSONObject json = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonLog = new JSONObject();
        try {
            jsonParams.put("cellID", tabId);
            jsonParams.put("id", id);
            json.put("log", jsonLog);
            json.put("params", jsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getRecruitMoreData", new BaseObserver<HttpResponse<List<RecruitListBean>>>(context) {
            @Override
            public void onSuccess(HttpResponse<List<RecruitListBean>> response) {
                if (response.response == 0) {
                    if (response.data != null && response.data.size() == 0) {
                    }
                    getView().showRecruits(response.data);
                } else {
                    ToastUtils.showShort(response.msg);
                    getView().showLoadFailed();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), json.toString()));
    }

    /**
     * 发布招聘信息
     */
    public void publishRecruit(String cellId, String JOBNAME, String RECRUITCOUNT, String WORK_TIME_origin, String EDUINFO, String JOBNATRUE, String SALARYRANGE, String LINKPEOPLE, String LINKPHONE, String WORK_ADRESS, String DESCRIBE, String salaryRangeCode) {
        JSONObject json = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonLog = new JSONObject();
        // Default work-life value, used when WORK_TIME_origin is empty or the literal text "null".
        int WORK_TIME = 1;

        if (!(WORK_TIME_origin.equals("null") || TextUtils.isEmpty(WORK_TIME_origin))) {
            WORK_TIME = Integer.parseInt(WORK_TIME_origin);
        }
        String minSalary = "", maxSalary = "";
        // A dashed range needs text on both sides: "5000-8000" gives min "5000" and max "8000".
        // With nothing after the dash, split drops the empty trailing part and split[1] fails.
        if (SALARYRANGE.contains("-")) {//5000-8000
            String[] split = SALARYRANGE.split("-");
            minSalary = split[0];
            maxSalary = split[1];
        }
        // For an "or below" label, every non-digit is stripped and the rest becomes the maximum,
        // so "3000以下" gives max "3000" and leaves min empty.
        if (SALARYRANGE.contains("以下")) {

            maxSalary = SALARYRANGE.replaceAll("\\D", "");
        }
        // For an "or above" label the digits become the minimum. These checks run one after
        // another, so a later match overwrites a field set by an earlier one.
        if (SALARYRANGE.contains("以上")) {
            minSalary = SALARYRANGE.replaceAll("\\D", "");
        }
        try {
            jsonParams.put("JOBNAME", JOBNAME);//招聘岗位
            jsonParams.put("RECRUITCOUNT", RECRUITCOUNT);//招聘人数
            jsonParams.put("EDUINFO", EDUINFO);//学历要求
            // The raw work-time text is sent under WORK_TIME, and the parsed or defaulted integer
            // under WORK_LIFE.
            jsonParams.put("WORK_TIME", WORK_TIME_origin);
            jsonParams.put("WORK_LIFE", WORK_TIME);//工作年限
            jsonParams.put("LINKPHONE", LINKPHONE);//联系电话
            jsonParams.put("EMAIL", "");//邮箱
            jsonParams.put("SALARYMIN", minSalary);//SALARYMIN
            jsonParams.put("SALARYMAX", maxSalary);//SALARYMAX
            jsonParams.put("WORK_ADDRESS", WORK_ADRESS);
            jsonParams.put("SALARY_RANGE", salaryRangeCode);
            jsonParams.put("JOBNATRUE", JOBNATRUE);//工作性质
            jsonParams.put("DESCRIPTION", DESCRIBE);//职位描述
            jsonParams.put("CELL_ID", cellId);//小区id
            jsonParams.put("USER_TYPE", 1);
            jsonParams.put("LINKPEOPLE", LINKPEOPLE);//联系人名字
            json.put("log", jsonLog);
            json.put("params", jsonParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // This request is sent as an explicit application/json body, unlike the list calls, which
        // pass the JSON string.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "releaseRecruit", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                if (response.response == 0) {
                    // The server message is shown on both branches; only code 0 tells the view the
                    // posting was published.
                    ToastUtils.showShort(response.msg);
                    getView().onRecruitPublished();
                } else {
                    ToastUtils.showShort(response.msg);
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }

    /**
     * 删除招聘信息
     */
    public void deleteRecruits(String paramsIds) {
        JSONObject json = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonLog = new JSONObject();
        // A comma-separated id list becomes a JSON array of strings: "12,15" gives ["12","15"]. An
        // empty input gives a single empty-string element, not an empty array.
        List<String> itemIds = Arrays.asList(paramsIds.split(","));
        JSONArray jsonArray = new JSONArray();
        for (String itemId : itemIds) {
            jsonArray.put(itemId);
        }
        try {
            jsonParams.put("ids", jsonArray);
            json.put("log", jsonLog);
            json.put("params", jsonParams);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "getDataDelete", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onSuccess(HttpResponse<Object> response) {
                if (response.response == 0) {
                    // On success the view is told before the message is shown; on any non-zero
                    // code it gets onDeleteFailed instead.
                    getView().onRecruitsDeleted();
                    ToastUtils.showLong(response.msg);
                } else {
                    ToastUtils.showLong(response.msg);
                    getView().onDeleteFailed();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), body));
    }
}
