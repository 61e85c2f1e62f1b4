/*
 * Builds the app-wide component once, from the application context, and hands it out afterwards;
 * init must run before getInstance, which throws otherwise.
 */
package com.bravilor.common;

import android.content.Context;

/**
 * 对需要的Component进行初始化操作
 */

public class AppComponentHolder {

    /**
     * volatile so that the double-checked locking in init publishes a fully built component to
     * other threads.
     */
    private static volatile AppComponent instance;

    public static void init(Context context) {
        if (instance == null) {
            synchronized (AppComponentHolder.class) {
                if (instance == null) {
                    instance = DaggerAppComponent
                            .builder()
                            .appModule(new AppModule(context.getApplicationContext()))
                            .build();
                }
            }
        }
    }

    public static AppComponent getInstance() {
        if (instance == null) {
            throw new NullPointerException("GlobalAppComponent必须在application中进行init初始化");
        }
        return instance;
    }
}
