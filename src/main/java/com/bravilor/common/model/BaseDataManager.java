/*
 * Routes every network call and every session value through one object. httpConnection and
 * httpConnectionURL pick a service from HttpHelper, find its interface method by name through
 * reflection, invoke it with the given arguments and subscribe the caller's observer. The token,
 * user-id and free-form helpers read and write SharePreferenceHelper. Signed-in values win over
 * guest values, which sit under separate keys prefixed "temp_".
 */
package com.bravilor.common.model;

import android.content.Context;
import android.text.TextUtils;

import com.bravilor.common.AppComponentHolder;
import com.bravilor.common.base.CommonApplication;
import com.bravilor.common.model.http.HttpHelper;
import com.bravilor.common.model.sp.SharePreferenceHelper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * The one data facade the presenters use: calls a Retrofit service method by its name, and keeps
 * the session (tokens, user ids) and small values in the shared preferences.
 */
public class BaseDataManager {

    protected HttpHelper httpHelper;
    protected SharePreferenceHelper sharePreferenceHelper;

    protected BaseDataManager(HttpHelper httpHelper, SharePreferenceHelper sharePreferenceHelper) {
        this.httpHelper = httpHelper;
        this.sharePreferenceHelper = sharePreferenceHelper;
    }

    /**
     * Only widens the given DataManager to this type; nothing is created or checked.
     */
    public static BaseDataManager getInstance(DataManager dataManager) {
        return dataManager;
    }

    /**
     * Initialises AppComponentHolder with the context first, then returns the data manager held by
     * its component.
     */
    public static BaseDataManager getInstance(Context context) {
        AppComponentHolder.init(context);
        return AppComponentHolder.getInstance().getDataManager();
    }

    /** Calls {@code method} of the Retrofit service {@code service} with {@code args}. */
    public <S, T> Disposable httpConnection(Class<S> service, String method, DisposableObserver<T> observer, Object... args) {
        return call(httpHelper.getService(service), method, observer, args);
    }

    /** As {@link #httpConnection}, on the upload server's client. */
    public <S, T> Disposable httpConnectionURL(Class<S> service, String url, String method, DisposableObserver<T> observer, Object... args) {
        return call(httpHelper.getService(service, url), method, observer, args);
    }

    @SuppressWarnings("unchecked")
    private <T> Disposable call(Object service, String method, DisposableObserver<T> observer, Object... args) {
        Observable<T> observable;
        try {
            // The lookup and the reflective call both sit in the try, so a missing method, wrong
            // argument types or an exception from the service method reach the observer's onError
            // as an error Observable instead of escaping to the caller.
            observable = (Observable<T>) find(service.getClass(), method).invoke(service, args);
        } catch (Exception e) {
            observable = Observable.error(e);
        }
        // The request is subscribed on the io scheduler and the observer is called on the Android
        // main thread; subscribeWith returns the observer itself as the Disposable.
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
    }

    private static Method find(Class<?> service, String name) throws NoSuchMethodException {
        // Searches the interfaces the service object implements, as a Retrofit proxy implements
        // the declared service interface; the first method with that name wins, so overloads of
        // one name are not told apart.
        for (Class<?> type : service.getInterfaces()) {
            for (Method m : type.getMethods()) {
                if (m.getName().equals(name)) {
                    return m;
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** The signed-in user's token, else the guest's. */
    public String getUserToken() {
        String token = getRealUserToken();
        // An empty saved token counts as absent just like null, so the guest token is returned,
        // which may itself be null.
        return TextUtils.isEmpty(token) ? sharePreferenceHelper.getString("temp_user_token") : token;
    }

    public String getRealUserToken() {
        return sharePreferenceHelper.getString("user_token");
    }

    public String getUserId() {
        String id = sharePreferenceHelper.getString("user_id");
        return TextUtils.isEmpty(id) ? getTouristUserId() : id;
    }

    public String getTouristUserId() {
        return sharePreferenceHelper.getString("temp_user_id");
    }

    /** 1 clears the signed-in user's token, 2 the guest's. */
    public void clearUserToken(int type) {
        // Any type other than 1, not only 2, removes the guest key.
        sharePreferenceHelper.remove(type == 1 ? "user_token" : "temp_user_token");
    }

    /** 1 clears the signed-in user's id, 2 the guest's. */
    public void clearUserId(int type) {
        sharePreferenceHelper.remove(type == 1 ? "user_id" : "temp_user_id");
    }

    public void saveSPData(String key, Object value) {
        // Null removes the key; an Integer is stored as an int for getSPIntData; any other value,
        // for example a Long 5 or true, is stored as its text "5" or "true".
        if (value == null) {
            sharePreferenceHelper.remove(key);
        } else if (value instanceof Integer) {
            sharePreferenceHelper.putInt(key, (Integer) value);
        } else {
            sharePreferenceHelper.putString(key, String.valueOf(value));
        }
    }

    public String getSPData(String key) {
        return sharePreferenceHelper.getString(key);
    }

    public int getSPIntData(String key) {
        return sharePreferenceHelper.getInt(key);
    }

    /** The current user, as the application holds it. */
    public Object getUserBean() {
        return CommonApplication.getInstance().getComponent();
    }

    /** The goods categories saved as "A,B,". */
    public List<String> getTypeOfNameData() {
        List<String> names = new ArrayList<>();
        String saved = getSPData("commodityClassify");
        // No saved value gives an empty list; empty pieces are dropped, so "A,,B," yields [A, B].
        if (saved != null) {
            for (String name : saved.split(",")) {
                if (!name.isEmpty()) {
                    names.add(name);
                }
            }
        }
        return names;
    }
}
