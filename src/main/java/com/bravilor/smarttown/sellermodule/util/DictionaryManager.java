/*
 * Keeps DicBean lists for dictionary types 1 to 11 in a static list, where type n lives at index
 * n-1. init must run first: it records the Context, adds eleven empty slots, then requests each
 * type from the server through the given BaseDataManager. Each request's callbacks store the
 * server list on a zero response code and otherwise build the list from a local string-array
 * resource. getDicList and getDicItem read the slots, and setDicList replaces one.
 */
package com.bravilor.smarttown.sellermodule.util;

import android.content.Context;

import com.bravilor.common.base.observer.BaseObserver;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.common.model.http.HttpResponse;
import com.bravilor.smarttown.sellermodule.R;
import com.bravilor.smarttown.sellermodule.entities.DicBean;
import com.bravilor.smarttown.sellermodule.module.MainApiService;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DictionaryManager {

    /**
     * Shared by every instance; a lookup for type 6 reads index 5.
     */
    public static List<List<DicBean>> dictionaries = new ArrayList<>();

    public Context context;
    private static DictionaryManager instance;

    public static DictionaryManager getInstance() {
        if (instance == null) {
            instance = new DictionaryManager();
        }
        return instance;
    }

    /**
     * The Context is assigned before any fetch because both the observer and the local fallback
     * use it.
     */
    public void init(Context ctx, final BaseDataManager baseDataManager) {
        this.context = ctx;
        // The slots must exist before fetching, because setDicList uses List.set, which throws for
        // an index not yet added.
        for (int i = 0; i <= 10; i++) {
            dictionaries.add(new ArrayList<DicBean>());
        }
        for (int i = 1; i <= 11; i++) {
            fetchDictionary(baseDataManager, i);
        }
    }

    /**
     * 从远端获取字典数据，失败时使用本地配置
     *
     * @param type :字典类型
     */
    private void fetchDictionary(final BaseDataManager baseDataObject, final int type) {
        JSONObject header = new JSONObject();
        JSONObject params = new JSONObject();
        JSONObject body = new JSONObject();
        try {
            // The request parameter string becomes the JSON text {"type": n}.
            params.put("type", type);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        baseDataObject.httpConnection(MainApiService.class, "getDic", new BaseObserver<HttpResponse<List<DicBean>>>(context) {
            @Override
            public void onFailure(Throwable e) {
                loadLocalDictionary(DictionaryManager.this.context, type);
            }

            @Override
            public void onTokenExpired() {
                loadLocalDictionary(DictionaryManager.this.context, type);
            }

            @Override
            public void onSuccess(HttpResponse<List<DicBean>> response) {
                // A response code of 0 is taken as success; any other code falls back to the local
                // array.
                if (response.response == 0)
                    setDicList(type, response.data);
                else {
                    loadLocalDictionary(DictionaryManager.this.context, type);
                }
            }

            @Override
            public void onComplete() {
            }
        }, baseDataObject.getUserToken(), params.toString());
    }

    /**
     * 加载本地配置数据
     *
     * @param type :字典类型
     */
    public void loadLocalDictionary(Context context, int type) {
        String[] dictionary = null;
        switch (type) {
            case 1:
                dictionary = context.getResources().getStringArray(R.array.work_nature);
                break;
            case 2:
                dictionary = context.getResources().getStringArray(R.array.work_industry);
                break;
            case 3:
                dictionary = context.getResources().getStringArray(R.array.work_compane_nature);
                break;
            case 4:
                dictionary = context.getResources().getStringArray(R.array.work_prise);
                break;
            case 5:
                dictionary = context.getResources().getStringArray(R.array.work_position);
                break;
            case 6:
                dictionary = context.getResources().getStringArray(R.array.work_salary);
                break;
            case 7:

                break;
            case 8:
                dictionary = context.getResources().getStringArray(R.array.work_welfare);
                break;
            case 9:
                dictionary = context.getResources().getStringArray(R.array.work_year);
                break;
            case 10:

                break;
            case 11:
                dictionary = context.getResources().getStringArray(R.array.work_schooling);
                break;
        }
        // Types 7 and 10 have no local array and reach here with null, so their slot is set to
        // null.
        if (dictionary == null) {
            setDicList(type, null);
        } else {
            List<DicBean> list = new ArrayList<>();
            for (int i = 0; i < dictionary.length; i++) {
                // Local ids start at 1, so the entry at index i gets id i+1; the third string
                // becomes id 3, which matches getDicItem's id-1 lookup.
                list.add(new DicBean(i + 1, dictionary[i]));
            }
            setDicList(type, list);
        }
    }

    public List<DicBean> getDicList(int type) {
        if ((type - 1) > dictionaries.size()) {
            return new ArrayList<>();
        }
        return dictionaries.get(type - 1);
    }

    /**
     * Id 0 and id 1 both give the first entry, and id 3 gives index 2. A null slot throws
     * NullPointerException, and an id past the list's end throws IndexOutOfBoundsException.
     */
    public DicBean getDicItem(int type, int id) {
        if (id == 0) {
            return getDicList(type).get(0);
        } else {
            return getDicList(type).get(id - 1);
        }
    }

    /**
     * Replaces the slot for the type; null is accepted and is later returned as null by
     * getDicList.
     */
    public void setDicList(int type, List<DicBean> list) {
        dictionaries.set(type - 1, list);
    }

}
