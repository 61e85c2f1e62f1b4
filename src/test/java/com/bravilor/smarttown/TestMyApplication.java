package com.bravilor.smarttown;

import com.facebook.soloader.SoLoader;

import java.lang.reflect.Field;

import backend.BackendServer;

/**
 * Host set-up for every run under Robolectric (tests and the start): the backend replacement on
 * this machine, with the app's addresses pointed at it; Fresco's native loader in test mode; the
 * app-wide singletons, which live once per JVM, made anew (AppComponentHolder) or pointed (ARouter)
 * at each new Application.
 */
public class TestMyApplication extends MyApplication {

    private static BackendServer server;

    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("smarttown.api.url", server.url());
            System.setProperty("smarttown.upload.url", server.url());
            System.setProperty("smarttown.file.url", server.url());
        }
        return server;
    }

    @Override
    public void onCreate() {
        server();
        SoLoader.setInTestMode();
        set("com.bravilor.common.AppComponentHolder", "instance", null);
        super.onCreate();
        set("com.alibaba.android.arouter.launcher._ARouter", "mContext", this);
        set("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", this);
    }

    private static void set(String type, String name, Object value) {
        try {
            Field field = Class.forName(type).getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
