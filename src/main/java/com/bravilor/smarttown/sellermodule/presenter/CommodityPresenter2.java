/*
 * Drives the goods-publishing screen: it uploads the seller's chosen pictures one at a time,
 * submits or updates a goods record, and fetches the goods category dictionary. setUploadLists
 * hands over the main and detail picture queues and posts message 1 to uploadHandler. Each message
 * handles exactly one queued picture, and the next message is sent only once that picture is
 * finished, so the queues drain strictly in order, main pictures first. When both queues are empty
 * the view receives the two result lists. releaseCommodity and updateCommodity turn picture lists
 * into a JSON body and report the server's answer to the view. loadDic shows the categories and
 * stores their names as one comma-separated preference.
 */
package com.bravilor.smarttown.sellermodule.presenter;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.bravilor.common.base.BasePresenter;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.sellermodule.contract.UploadContract;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.entities.UploadingPicParamBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import com.bravilor.smarttown.composition.util.PhotoPicker;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommodityPresenter2 extends BasePresenter<UploadContract.UploadView> {
    /**
     * Injected through the constructor and used for every HTTP call, for the user token and for
     * saving preferences.
     */
    private BaseDataManager dataManager;
    private int selectedType = -1;
    /**
     * This is a field and is cleared by each successful loadDic before the new names are appended.
     */
    private StringBuffer classifyNames = new StringBuffer();
    /**
     * Result lists in queue order, filled by the handler for pictures already uploaded and by the
     * uploadPic callback for new ones. setUploadLists replaces them with fresh lists, and they go
     * to the view once both queues are drained.
     */
    private List<UploadingPicParamBean> mainPics = new ArrayList<>();
    private List<UploadingPicParamBean> childPics = new ArrayList<>();
    /**
     * Input queues given to setUploadLists. An entry with an empty FILE_NAME still has to be
     * uploaded; any other entry is reused as it is.
     */
    private List<UploadingPicParamBean> mainPicQueue = new ArrayList<>();
    private List<UploadingPicParamBean> childPicQueue = new ArrayList<>();
    /**
     * Picture type passed to uploadPic for main pictures. The upload callback compares against it,
     * so any other value (the handler uses 2) sends the result to childPics.
     */
    private final int mainPicType = 1;
    /**
     * Next position to handle in each queue. The index is advanced as soon as an upload starts, so
     * a later message never sends the same picture again.
     */
    private int mainIndex = 0;
    private int childIndex = 0;
    /**
     * Drives the queues one message at a time. A picture that was already uploaded posts the next
     * message at once, and a new upload posts it from its success callback, so at most one upload
     * is in flight. A failed upload posts no message, so the chain stops at that picture and
     * showUploadedPics is not called.
     */
    private Handler uploadHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (mainIndex < mainPicQueue.size()) {
                        // An empty FILE_NAME marks a picture that has not been sent to the server
                        // yet.
                        if (TextUtils.isEmpty(mainPicQueue.get(mainIndex).FILE_NAME)) {
                            uploadPic(mainPicType, mainPicQueue.get(mainIndex).FILE_ADDRESS);
                            mainIndex++;
                        } else { // 已上传过
                            UploadingPicParamBean paramBean = new UploadingPicParamBean();
                            paramBean.FILE_ADDRESS = stripPrefix(mainPicQueue.get(mainIndex).FILE_ADDRESS);
                            paramBean.FILE_NAME = mainPicQueue.get(mainIndex).FILE_NAME;
                            mainPics.add(paramBean);
                            mainIndex++;
                            uploadHandler.sendEmptyMessage(1);
                        }
                    } else if (childIndex < childPicQueue.size()) {
                        if (TextUtils.isEmpty(childPicQueue.get(childIndex).FILE_NAME)) {
                            // Type 2 differs from mainPicType, so the upload callback adds the
                            // result to childPics.
                            uploadPic(2, childPicQueue.get(childIndex).FILE_ADDRESS);
                            childIndex++;
                        } else { // 已上传过
                            UploadingPicParamBean paramBean = new UploadingPicParamBean();
                            paramBean.FILE_ADDRESS = stripPrefix(childPicQueue.get(childIndex).FILE_ADDRESS);
                            paramBean.FILE_NAME = childPicQueue.get(childIndex).FILE_NAME;
                            childPics.add(paramBean);
                            childIndex++;
                            uploadHandler.sendEmptyMessage(1);
                        }
                    } else { // 所有图片都传完了
                        // The view may already be detached when the last picture finishes; the
                        // results are then dropped.
                        if (getView() == null)
                            return;
                        getView().showUploadedPics(mainPics, childPics);
                    }
                    break;
            }
        }
    };

    @Inject
    public CommodityPresenter2(BaseDataManager dataManager) {
        this.dataManager = dataManager;
    }

    /**
     * 发布货品提交数据
     *
     * @param type           货品分类
     * @param name           货品名称
     * @param price          货品价格
     * @param content        货品描述
     * @param deliveryMethod 提货方式
     * @param mainPics       主图列表
     * @param childPics      详图列表
     */
    public void releaseCommodity(String userId, int type, String name, String price, String content,
                                 String deliveryMethod, List<UploadingPicParamBean> mainPics,
                                 List<UploadingPicParamBean> childPics) {
        // The body is {"log":{}, "params":{...}}, where log stays empty. MAIN_IMAG takes the
        // address of the first main picture, so mainPics must hold at least one entry, or get(0)
        // throws.
        JSONObject data = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject params = new JSONObject();
        JSONArray mainPicArray = new JSONArray();
        JSONArray childPicArray = new JSONArray();
        // A JSONException is only printed, and the request is still sent with whatever had been
        // built up to that point.
        try {
            for (UploadingPicParamBean mainPic : mainPics) {
                JSONObject paramObj = new JSONObject();
                paramObj.put("FILE_ADDRESS", mainPic.FILE_ADDRESS);
                paramObj.put("FILE_NAME", mainPic.FILE_NAME);
                mainPicArray.put(paramObj);
            }
            for (UploadingPicParamBean childPic : childPics) {
                JSONObject paramObj = new JSONObject();
                paramObj.put("FILE_ADDRESS", childPic.FILE_ADDRESS);
                paramObj.put("FILE_NAME", childPic.FILE_NAME);
                childPicArray.put(paramObj);
            }
            params.put("GOODS_NAME", name);
            params.put("GOODS_TYPE", type);
            params.put("GOODS_PRICE", price);
            params.put("GOODS_DESC", content);
            params.put("GOODS_STATE", deliveryMethod);
            params.put("MAIN_IMAG", mainPics.get(0).FILE_ADDRESS);
            params.put("PICMAIN", mainPicArray);
            params.put("PICCHILD", childPicArray);
            data.put("log", log);
            data.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is sent as a RequestBody, together with the stored user token.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "releaseCommodity", new DisposableObserver() {
            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    getView().showUploadFailure(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object o) {
                handleResponse((HttpResponse<Object>)o);
            }

            public void handleResponse(HttpResponse<Object> response) {
                // Response code 0 means success; any other code passes the server's message to the
                // view as a failure.
                if (response.response == 0) {
                    if (getView() != null) {
                        getView().showUploadSuccess(response.msg);
                    }
                } else {
                    if (getView() != null) {
                        getView().showUploadFailure(response.msg);
                    }
                }

            }
        }, dataManager.getUserToken(), body));
    }

    /**
     * 修改货品提交数据
     *
     * @param ID             货品ID
     * @param type           货品分类
     * @param name           货品名称
     * @param price          货品价格
     * @param content        货品描述
     * @param deliveryMethod 提货方式
     * @param mainPics       主图列表
     * @param childPics      详图列表
     */
    public void updateCommodity(String ID, int type, String name, String price, String content,
                                 String deliveryMethod, List<UploadingPicParamBean> mainPics,
                                 List<UploadingPicParamBean> childPics) {
        // Builds the same body as releaseCommodity, plus the goods ID, and sends it to the
        // "updateCommodity" service method.
        JSONObject data = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject params = new JSONObject();
        JSONArray mainPicArray = new JSONArray();
        JSONArray childPicArray = new JSONArray();
        try {
            for (UploadingPicParamBean mainPic : mainPics) {
                JSONObject paramObj = new JSONObject();
                paramObj.put("FILE_ADDRESS", mainPic.FILE_ADDRESS);
                paramObj.put("FILE_NAME", mainPic.FILE_NAME);
                mainPicArray.put(paramObj);
            }
            for (UploadingPicParamBean childPic : childPics) {
                JSONObject paramObj = new JSONObject();
                paramObj.put("FILE_ADDRESS", childPic.FILE_ADDRESS);
                paramObj.put("FILE_NAME", childPic.FILE_NAME);
                childPicArray.put(paramObj);
            }
            params.put("ID", ID);
            params.put("GOODS_NAME", name);
            params.put("GOODS_TYPE", type);
            params.put("GOODS_PRICE", price);
            params.put("GOODS_DESC", content);
            params.put("GOODS_STATE", deliveryMethod);
            params.put("MAIN_IMAG", mainPics.get(0).FILE_ADDRESS);
            params.put("PICMAIN", mainPicArray);
            params.put("PICCHILD", childPicArray);
            data.put("log", log);
            data.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), data.toString());
        addDisposable(dataManager.httpConnection(MainApiService.class, "updateCommodity", new DisposableObserver() {
            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    getView().showUploadFailure(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object o) {
                handleResponse((HttpResponse<Object>)o);
            }

            public void handleResponse(HttpResponse<Object> response) {
                if (response.response == 0) {
                    if (getView() != null) {
                        getView().showUploadSuccess(response.msg);
                    }
                } else {
                    if (getView() != null) {
                        getView().showUploadFailure(response.msg);
                    }
                }

            }
        }, dataManager.getUserToken(), body));
    }

    /**
     * 获取货品分类列表
     */
    public void loadDic(int type) {
        // The body is {"log":{}, "params":{"type":type}} and is sent as a plain string rather than
        // as a RequestBody.
        JSONObject data = new JSONObject();
        JSONObject log = new JSONObject();
        JSONObject params = new JSONObject();
        try {
            params.put("type", type);
            data.put("log", log);
            data.put("params", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        addDisposable(dataManager.httpConnection(MainApiService.class, "getDic", new DisposableObserver() {
            @Override
            public void onError(Throwable e) {
                if (getView() != null) {
                    getView().showFieldError(e.getMessage());
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onNext(Object o) {
                handleResponse((HttpResponse<List<DicBean>>)o);
            }

            public void handleResponse(HttpResponse<List<DicBean>> response) {
                if (response.response == 0) {
                    if (getView() != null) {
                        // The view gets the list before the names are saved, so the stored
                        // preference is written after every successful load.
                        getView().showDictionaries(response.data);
                    }
                    classifyNames.setLength(0);
                    for (DicBean bean : response.data) {
                        // Each name is followed by a comma, so the names A and B are stored as
                        // "A,B," with a trailing comma.
                        classifyNames.append(bean.getName() + ",");
                    }
                    dataManager.saveSPData("commodityClassify", classifyNames.toString());
                } else {
                    if (getView() != null) {
                        getView().showFieldError(response.msg);
                    }
                }

            }
        }, dataManager.getUserToken(), data.toString()));
    }

    /**
     * The lists are kept by reference, not copied. Indexes and result lists are reset here, so
     * a second call starts the queues from the beginning.
     */
    public void setUploadLists(List<UploadingPicParamBean> mainPicQueue, List<UploadingPicParamBean> childPicQueue) {
        this.childPicQueue = childPicQueue;
        this.mainPicQueue = mainPicQueue;
        mainIndex = 0;
        childIndex = 0;
        mainPics = new ArrayList<>();
        childPics = new ArrayList<>();
        // Posting message 1 starts the chain. The pictures are handled later from the handler's
        // message queue, not inside this call.
        uploadHandler.sendEmptyMessage(1);
    }

    /**
     * 上传图片，成功后继续处理上传队列。
     */
    private void uploadPic(final int picType, String originUrl) {
        // The uploaded picture comes back through onPicked and is added to the list chosen by
        // picType. Only then is the next queue step posted.
        PhotoPicker.upload(dataManager, this, originUrl, new PhotoPicker.PickCallback() {
            @Override
            public void onPicked(UploadingPicParamBean paramBean) {
                if (picType == mainPicType) {
                    mainPics.add(paramBean);
                } else {
                    childPics.add(paramBean);
                }
                uploadHandler.sendEmptyMessage(1);
            }

            @Override
            public void onPickFailed() {
                if (getView() != null) {
                    // The failure is only shown to the user, and the remaining queue entries are
                    // left unhandled.
                    getView().showMessage("图片上传失败");
                }
            }
        });
    }

    /**
     * Keeps the text from the character just before the first "wisComm" to the end, e.g.
     * "x/wisComm/b.png" gives "/wisComm/b.png".
     */
    private String stripPrefix(String origin) {
        return origin.substring(origin.indexOf("wisComm") - 1);
    }
}
