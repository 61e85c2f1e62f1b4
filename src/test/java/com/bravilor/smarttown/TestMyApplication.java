package com.bravilor.smarttown;

import com.facebook.soloader.SoLoader;
import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import backend.BackendServer;

/**
 * Host set-up for every run under Robolectric (tests and the start): the backend replacement on
 * this machine, with the app's addresses pointed at it; Fresco's native loader in test mode; the
 * manifest's PicassoProvider, which a device creates before the application; external storage in
 * one place for the whole run, as on a device (Robolectric's moves with each test, while the
 * picture folder PhotoPicker.PHOTO_DIR is fixed once its class is loaded); the app-wide static
 * state, which lives once per JVM, made anew for each new Application as in a new process
 * (AppComponentHolder, the current user, the open screens, the singletons that keep a context) or
 * pointed at it (ARouter).
 */
public class TestMyApplication extends MyApplication {

    private static BackendServer server;
    private static Path externalStorage;

    public static synchronized BackendServer server() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("smarttown.api.url", server.url());
            System.setProperty("smarttown.upload.url", server.url());
            System.setProperty("smarttown.file.url", server.url());
            System.setProperty("smarttown.h5.url", server.url());
        }
        return server;
    }

    @Override
    public void onCreate() {
        server();
        SoLoader.setInTestMode();
        ShadowEnvironment.setExternalStorageDirectory(externalStorage());
        set("com.bravilor.common.AppComponentHolder", "instance", null);
        set("com.bravilor.smarttown.MyApplication", "currentUser", null);
        set("com.bravilor.smarttown.MyApplication", "loginStatus", new AtomicInteger(0));
        location = null;
        set("com.bravilor.common.util.AppManager", "activities", new ArrayList<>());
        // the host's clock starts at 0, a device's long before the first tap
        set("com.bravilor.common.util.Utils", "lastClickTime", Long.MIN_VALUE / 2);
        set("butterknife.internal.DebouncingOnClickListener", "enabled", true);
        set("com.bravilor.smarttown.composition.PushRouter", "instance", null);
        set("com.bravilor.smarttown.expression.EmotionClickHelper", "instance", null);
        set("com.bravilor.smarttown.sellermodule.util.DictionaryManager", "instance", null);
        set("com.bravilor.smarttown.sellermodule.util.DictionaryManager", "dictionaries", new ArrayList<>());
        set("com.bravilor.smarttown.composition.util.PhotoPicker", "captureFile", null);
        set("com.bravilor.smarttown.composition.util.PhotoPicker", "cropFile", null);
        Robolectric.setupContentProvider(PicassoProvider.class);
        super.onCreate();
        set("com.alibaba.android.arouter.launcher._ARouter", "mContext", this);
        set("com.alibaba.android.arouter.core.LogisticsCenter", "mContext", this);
    }

    private static synchronized Path externalStorage() {
        if (externalStorage == null) {
            try {
                externalStorage = Files.createTempDirectory("external-storage");
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return externalStorage;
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
