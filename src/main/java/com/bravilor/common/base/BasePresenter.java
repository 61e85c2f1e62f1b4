/*
 * MVP presenter base: holds the attached view and a Context, collects subscriptions into one
 * CompositeDisposable, and builds JSON payloads of the form {"log":{},"params":{...}} from
 * alternating key/value arguments. detachView drops the view and clears the subscriptions, so code
 * that runs after it cannot rely on getView being non-null.
 */
package com.bravilor.common.base;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class BasePresenter<T extends BaseView> {
    protected T view;
    protected Context context;
    protected CompositeDisposable disposables;

    public void attachView(T mvpView) {
        view = mvpView;
    }

    /**
     * @param mContext 传递上下文
     */
    public void attachContext(Context mContext) {
        context = mContext;
    }

    /**
     * clear disposes each subscription but keeps the container usable, so addDisposable still
     * works after a detach.
     */
    public void detachView() {
        view = null;
        if (disposables != null) {
            disposables.clear();
        }
    }

    public T getView() {
        return view;
    }

    public void addDisposable(Disposable disposable) {
        if (this.disposables == null) {
            this.disposables = new CompositeDisposable();
        }
        this.disposables.add(disposable);
    }

    /**
     * {
     * "log":{},
     * "params":{}
     * }
     * 网络请求构建Body
     *
     * @param mParams 请求参数
     * @return RequestBody对象
     */
    public RequestBody buildRequestBody(Object... mParams) {
        RequestBody body;
        // A null array or an odd argument count yields an empty body instead of a partial object;
        // for example, ("id", 5, "name") gives an empty string body.
        if (mParams == null || mParams.length % 2 != 0) {
            body = RequestBody.create(MediaType.parse("application/json"), "");
            return body;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonLog = new JSONObject();
        try {
            // Each key sits at an even index and its value at the next one, so ("id", 5, "page",
            // 2) gives {"log":{},"params":{"id":5,"page":2}}. A repeated key keeps the later
            // value, and a null key throws NullPointerException from toString.
            for (int i = 0; i < mParams.length - 1; i += 2) {
                jsonParams.put(mParams[i].toString(), mParams[i + 1]);
            }
            jsonObject.put("log", jsonLog);
            jsonObject.put("params", jsonParams);
        } catch (JSONException mE) {
            mE.printStackTrace();
        }
        body = RequestBody.create(MediaType.parse("application/json"), jsonObject.toString());
        return body;
    }


    /**
     * 组装请求JSON串
     *
     * @param mParams 请求参数
     * @return String json串
     */
    public String buildParams(Object... mParams) {
        String string = "";
        // Same pairing rule as buildRequestBody, but returns the JSON text; invalid input yields
        // an empty string.
        if (mParams == null || mParams.length % 2 != 0) {
            return string;
        }
        JSONObject jsonObject = new JSONObject();
        JSONObject jsonParams = new JSONObject();
        JSONObject jsonLog = new JSONObject();
        try {
            for (int i = 0; i < mParams.length - 1; i += 2) {
                jsonParams.put(mParams[i].toString(), mParams[i + 1]);
            }
            jsonObject.put("log", jsonLog);
            jsonObject.put("params", jsonParams);
        } catch (JSONException mE) {
            mE.printStackTrace();
        }
        string = jsonObject.toString();
        return string;
    }
}
