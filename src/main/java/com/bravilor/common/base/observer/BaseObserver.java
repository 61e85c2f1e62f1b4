/*
 * Rx observer base that sends errors whose message contains 401 to onTokenExpired and all other
 * errors to onFailure, and drops onNext results when its Context is a finishing Activity.
 */
package com.bravilor.common.base.observer;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import io.reactivex.observers.DisposableObserver;

public  abstract  class   BaseObserver<T> extends DisposableObserver<T> {

    Context context;

    public BaseObserver() {
    }

    public BaseObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onError(Throwable e) {
        Log.d("retrofitBack", "异常 == "+e.getMessage());

        // Any message containing 401 matches, for example "HTTP 401 Unauthorized"; an error with a
        // null message always goes to onFailure.
        if(e.getMessage() != null && e.getMessage().contains("401")){
             onTokenExpired();
        } else {
            onFailure(e);
        }
    }

    @Override
    public void onNext(T t) {
        // Activity已结束时不再回调
        if (context != null && context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                onSuccess(t);
            }
        }else {
            onSuccess(t);
        }
    }

    public abstract void onTokenExpired();

    public abstract void onSuccess(T t);

    public abstract void onFailure(Throwable t);
}
