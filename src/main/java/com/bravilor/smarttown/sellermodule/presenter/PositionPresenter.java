/*
 * Fetches a position's details, ends a position, and stores a position bean locally for the
 * position view. The two network methods wrap the id in the params/log envelope and send it with
 * the user token through dataManager.httpConnection. On a failure, a token expiry or a nonzero
 * code they show a toast and call a matching method on the view. savePosition works without the
 * network: it turns the bean into text with Java serialization plus URL encoding and stores it
 * with saveSPData under the key position.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import android.util.Log;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.common.util.ToastUtils2;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.contract.PositionContract;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.URLEncoder;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PositionPresenter extends BasePresenter<PositionContract.PositionView> {
    BaseDataManager dataManager;

    @Inject
    public PositionPresenter(BaseDataManager dataManageration) {
        this.dataManager = dataManageration;
    }

    public void loadPositionDetail(String id) {
        // Json is the root object and json is the empty log object; the two names differ only in
        // case.
        JSONObject Json = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            params.put("id", id);
            Json.put("params", params);
            Json.put("log", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getPositionDetail", new BaseObserver<HttpResponse<PositionBean>>(context) {
            @Override
            public void onFailure(Throwable e) {
                // A transport failure shows the shared http_error string resource, then tells the
                // view the load failed.
                ToastUtils2.showResource(R.string.http_error);
                getView().showLoadFailed();
            }

            @Override
            public void onTokenExpired() {
                // On token expiry the view gets onComplete rather than showLoadFailed, after a
                // fixed login prompt toast.
                ToastUtils2.show("用户失效，请登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<PositionBean> response) {
                // Code 0 passes response.data unchanged to showPosition. Any other code toasts the
                // server message and calls showLoadFailed.
                if (response.response == 0) {
                    getView().showPosition(response.data);
                } else {
                    ToastUtils2.show(response.msg);
                    getView().showLoadFailed();
                }
            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken(), Json.toString()));
    }

    public void finishPosition(String id) {
        JSONObject Json = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject json = new JSONObject();
        try {
            params.put("id", id);
            Json.put("params", params);
            Json.put("log", json);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), Json.toString());
        // On failure or a nonzero code the view gets onFinishFailed. On success it only gets
        // onPositionFinished, plus a toast.
        addDisposable(dataManager.httpConnection(MainApiService.class, "finishPosition", new BaseObserver<HttpResponse<Object>>(context) {
            @Override
            public void onFailure(Throwable e) {
                ToastUtils2.showResource(R.string.http_error);
                getView().onFinishFailed();
            }

            @Override
            public void onTokenExpired() {
                ToastUtils2.show("用户失效，请登录");
                getView().onComplete();
            }

            @Override
            public void onSuccess(HttpResponse<Object> response) {
                if (response.response == 0) {
                    getView().onPositionFinished();
                    ToastUtils2.show("结束成功");
                } else {
                    ToastUtils2.show(response.msg);
                    getView().onFinishFailed();
                }
            }

            @Override
            public void onComplete() {
            }
        }, dataManager.getUserToken(), body));
    }

    /**
     * A null bean stores an empty string in place of a serialized value. If serialization throws
     * an IOException, for example when an object in the bean is not Serializable, the trace is
     * printed and nothing is written.
     */
    public void savePosition(PositionBean bean) {
        try {
            if (bean == null) {
                dataManager.saveSPData("position", "");
            } else {
                dataManager.saveSPData("position", serialize(bean));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bean with ObjectOutputStream and turns the bytes into a string with ISO-8859-1,
     * which maps each byte to exactly one char. It then URL-encodes that string as UTF-8, so the
     * result is plain ASCII: a byte 0xAC becomes char U+00AC and then %C2%AC. Reading it back
     * needs the reverse steps: URL-decode as UTF-8, take the ISO-8859-1 bytes, then read them with
     * ObjectInputStream.
     */
    private String serialize(PositionBean bean) throws IOException {
        ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(localByteArrayOutputStream);
        localObjectOutputStream.writeObject(bean);
        String str = URLEncoder.encode(localByteArrayOutputStream.toString("ISO-8859-1"), "UTF-8");
        localObjectOutputStream.close();
        localByteArrayOutputStream.close();
        // The full encoded string goes to the debug log.
        Log.d("serial", "serialize str =" + str);
        return str;
    }
}
