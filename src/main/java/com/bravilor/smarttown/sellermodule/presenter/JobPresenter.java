/*
 * Drives job posting for a DicView. publishJob sends a job record and reports the result through
 * toasts and view callbacks. loadDicOptions fetches an option dictionary from the server and falls
 * back to built-in string arrays from buildDicList. savePosition and loadPosition keep one
 * PositionBean in preferences under "position". The bean is stored as Java-serialized bytes, read
 * as ISO-8859-1 text and then URL-encoded.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.contract.DicContract;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.PositionBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class JobPresenter extends BasePresenter<DicContract.DicView> {

  BaseDataManager dataManager;

  @Inject
  public JobPresenter(BaseDataManager dataManager) {
    this.dataManager = dataManager;
  }

  /**
   * The body is {"params":{...}} with no log object. The integer arguments are stored as JSON
   * numbers, and num is stored as a string.
   */
  public void publishJob(String jobName, String num, int eduInfo, String workTime, String contact,
      String email, String address, int nature, String welfare, int workLife, String description,
      String isCurrent, String creatType, int salaryId) {
    JSONObject info = new JSONObject();
    JSONObject params = new JSONObject();
    JSONObject log = new JSONObject();
    try {
      params.put("JOBNAME", jobName);
      params.put("RECRUITCOUNT", num);
      params.put("EDUINFO", eduInfo);
      params.put("WORK_TIME", workTime);
      params.put("LINKPHONE", contact);
      params.put("EMAIL", email);
      params.put("SALARY_RANGE", salaryId);
      params.put("WORK_ADDRESS", address);
      params.put("JOBNATRUE", nature);
      params.put("COMMPANY_WELFARE", welfare);
      params.put("WORK_LIFE", workLife);
      params.put("DESCRIPTION", description);
      params.put("CREATE_TYPE", creatType);
      info.put("params", params);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    MediaType JSON = MediaType.parse("application/json");
    RequestBody requestBody = RequestBody.create(JSON, info.toString());
    addDisposable(
        dataManager.httpConnection(MainApiService.class, "postJob", new BaseObserver<HttpResponse<Object>>(context) {
          @Override
          public void onFailure(Throwable e) {
            // Network failure and token expiry both end in onReleaseFailed, so the view hears
            // about every outcome except a silent success.
            ToastUtils.showShort(R.string.http_error);
            getView().onReleaseFailed();
          }

          @Override
          public void onTokenExpired() {
            ToastUtils.showShort("用户失效，请重新登录");
            getView().onReleaseFailed();
          }

          @Override
          public void onSuccess(HttpResponse<Object> response) {
            // Code 0 toasts success and tells the view the position was released. Any other code
            // toasts the server's message.
            if (response.response == 0) {
              ToastUtils.showShort("发布成功");
              getView().onPositionReleased();
            } else {
              ToastUtils.showShort(response.msg);
              getView().onReleaseFailed();
            }
          }

          @Override
          public void onComplete() {
          }
        }, dataManager.getUserToken(), requestBody));
  }

  /**
   * 发起网络请求获取分类选项，根据结果是否为空，调用View层中不同的方法，如果请求失败，则采用本地定义的分类选项。
   */
  public void loadDicOptions(final Context context, final int type) {
    JSONObject params = new JSONObject();
    JSONObject info = new JSONObject();
    JSONObject sign = new JSONObject();
    try {
      // Only {"type":type} is sent, as a plain string with the user token.
      info.put("type", type);
    } catch (JSONException e) {
      e.printStackTrace();
    }
    addDisposable(
        dataManager.httpConnection(MainApiService.class, "getDic", new BaseObserver<HttpResponse<List<DicBean>>>(this.context) {
          @Override
          public void onFailure(Throwable e) {
            getView().showSubDictionary(type, buildDicList(context, type));
          }

          @Override
          public void onTokenExpired() {
            ToastUtils.showShort("用户失效，请重新登录");
            getView().onComplete();
          }

          @Override
          public void onSuccess(HttpResponse<List<DicBean>> response) {
            // The server list is used only when the code is 0 and the list is non-empty. An empty
            // list, an error code or a failure all show the local options instead.
            if (response.response == 0) {
              if (response.data != null && response.data.size() > 0) {
                getView().showDictionary(type, response.data);
              } else {
                getView().showSubDictionary(type, buildDicList(context, type));
              }
            } else { // 网络请求错误
              getView().showSubDictionary(type, buildDicList(context, type));
            }
          }

          @Override
          public void onComplete() {
          }
        }, dataManager.getUserToken(), info.toString()));
  }

  /**
   * 读取本地xml存储的数据，生成所需类型的dictionary bean列表
   */
  public List<DicBean> buildDicList(Context context, int type) {
    // Maps the dictionary type to a string-array resource: 1 nature, 6 salary, 8 welfare, 9 work
    // years, 11 schooling.
    String[] optionArray = null;
    List<DicBean> dicList = new ArrayList<>();
    switch (type) {
      case 1:
        optionArray = context.getResources().getStringArray(R.array.work_nature);
        break;
      case 6:
        optionArray = context.getResources().getStringArray(R.array.work_salary);
        break;
      case 8:
        optionArray = context.getResources().getStringArray(R.array.work_welfare);
        break;
      case 9:
        optionArray = context.getResources().getStringArray(R.array.work_year);
        break;
      case 11:
        optionArray = context.getResources().getStringArray(R.array.work_schooling);
        break;
    }
    for (int i = 0; i < optionArray.length; i++) {
      // IDs are 1-based array positions, so {"a","b"} yields DicBean(1,"a") and DicBean(2,"b").
      DicBean bean = new DicBean(i + 1, optionArray[i]);
      dicList.add(bean);
    }
    return dicList;
  }

  public void savePosition(PositionBean bean) {
    try {
      if (bean == null) {
        // A null bean is saved as an empty string, which loadPosition turns back into null.
        dataManager.saveSPData("position", "");
      } else {
        dataManager.saveSPData("position", serializePosition(bean));
      }
    } catch (IOException e) {
      // If serializing fails, nothing is written and the earlier stored value stays.
      e.printStackTrace();
    }
  }

  public PositionBean loadPosition() {
    PositionBean bean = null;
    try {
      // Returns null when nothing is stored, when the stored text is empty, or when decoding or
      // reading fails.
      bean = deserializePosition(dataManager.getSPData("position"));
    } catch (IOException e) {
      e.printStackTrace();
    } catch (ClassNotFoundException e) {
      e.printStackTrace();
    }
    return bean;
  }

  private String serializePosition(PositionBean bean) throws IOException {
    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
    ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
    objectOutputStream.writeObject(bean);
    // ISO-8859-1 maps each byte to exactly one character, so the bytes survive the trip into a
    // String. URL encoding then keeps the text to printable characters for storage.
    String serialStr = byteArrayOutputStream.toString("ISO-8859-1");
    serialStr = URLEncoder.encode(serialStr, "UTF-8");
    objectOutputStream.close();
    byteArrayOutputStream.close();
    Log.d("serial", "serialize str =" + serialStr);
    return serialStr;
  }

  private PositionBean deserializePosition(String str) throws IOException,
      ClassNotFoundException {
    PositionBean bean = null;
    if (TextUtils.isEmpty(str)) {
      return null;
    }
    // Undoes serializePosition: URL-decode first, then turn the characters back into the same
    // bytes with ISO-8859-1 before reading the object.
    String redStr = URLDecoder.decode(str, "UTF-8");
    ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(
        redStr.getBytes("ISO-8859-1"));
    ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
    bean = (PositionBean) objectInputStream.readObject();
    objectInputStream.close();
    byteArrayInputStream.close();
    return bean;
  }
}
