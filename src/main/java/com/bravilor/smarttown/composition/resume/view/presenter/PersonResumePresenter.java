/*
 * Loads the current user's resume and saves a new resume state, reporting each outcome to the
 * attached PersonResumeView. Loading sends only the user token and hands the whole response to the
 * view. Saving builds a JSON body holding the state, wraps it in an application/json RequestBody,
 * and posts it to the same comitResume endpoint that ResumeEditPresenter uses for full
 * submissions. Both requests register their subscriptions with addDisposable.
 */
package com.bravilor.smarttown.composition.resume.view.presenter;

import android.util.Log;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.MainApiService;
import com.bravilor.smarttown.composition.resume.view.contract.PersonResumeContract;
import com.bravilor.smarttown.entities.PersonResumBean;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonResumePresenter extends BasePresenter<PersonResumeContract.PersonResumeView> {

    private final BaseDataManager dataManager;

    @Inject
    public PersonResumePresenter(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    public void loadPersonResume(){
        // No request body is sent, only the token. On response code 0 the complete HttpResponse
        // goes to showPersonResume; any other code calls showLoadFailed.
        addDisposable(dataManager.httpConnection(MainApiService.class, "getPersonResume", new BaseObserver<HttpResponse<PersonResumBean>>(context) {
            @Override
            public void onFailure(Throwable e) {

            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<PersonResumBean> response) {
                if(response.response==0) {
                    getView().showPersonResume(response);
                }else {
                    getView().showLoadFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken()));
    }

    /**
     * state is final so the anonymous observer can capture it and report the same value back
     * through onResumeStateSaved once the server accepts it.
     */
    public void saveResume(final int state){
        JSONObject paramsJson = new JSONObject();
        JSONObject jsonObject = new JSONObject();
        JSONObject logJson = new JSONObject();
        try {
            // With org.json, putting a null value removes the key instead of storing JSON null.
            // These thirteen puts therefore leave no entries, and params carries STATE alone. For
            // example, state 1 serializes as {"log":{},"params":{"STATE":1}}.
            paramsJson.put("NAME", null);
            paramsJson.put("SEX", null);
            paramsJson.put("DATEOFBIRTH", null);
            paramsJson.put("DATAOFWORK", null);
            paramsJson.put("LINKPHONE", null);
            paramsJson.put("EMAIL", null);
            paramsJson.put("JOBNAME", null);
            paramsJson.put("WORKAREA", null);
            paramsJson.put("EXPECTEDSALARY", null);
            paramsJson.put("JOBNATRUE", null);
            paramsJson.put("INDUSTRY", null);
            paramsJson.put("SKILL", null);
            paramsJson.put("DESCRIBE", null);
            paramsJson.put("STATE", state);
            jsonObject.put("log", logJson);
            jsonObject.put("params", paramsJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The full request body is logged at error level on every save.
        Log.e("简历数据", jsonObject.toString());
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        // Transport errors and nonzero response codes both call onSaveFailed; only code 0 reaches
        // onResumeStateSaved.
        addDisposable(dataManager.httpConnection(MainApiService.class, "comitResume", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onFailure(Throwable e) {
                getView().onSaveFailed();
            }

            @Override
            public void onTokenExpired() {

            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                if(response.response==0) {
                    getView().onResumeStateSaved(state);
                }else {
                    getView().onSaveFailed();
                }
            }

            @Override
            public void onComplete() {

            }
        }, dataManager.getUserToken(), requestBody));
    }
}
