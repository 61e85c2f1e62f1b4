/*
 * Sets up the app process and keeps the signed-in user in static state. attachBaseContext installs
 * MultiDex, then onCreate initializes the image, routing, utility, map, push and X5 web libraries
 * in sequence. setUser is the one writer of currentUser and loginStatus. getUserBean,
 * getCurrentUser, getComponent and getCurrentUserId read them, and the id falls back to
 * BaseDataManager when no user info is held.
 */
package com.bravilor.smarttown;

import android.content.Context;
import android.os.Build;
import android.support.multidex.MultiDex;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.huawei.android.hms.agent.HMSAgent;
import com.previewlibrary.ZoomMediaLoader;
import com.tencent.smtt.sdk.QbSdk;
import com.bravilor.common.AppComponentHolder;
import com.bravilor.common.base.CommonApplication;
import com.bravilor.common.model.BaseDataManager;
import com.bravilor.smarttown.common.AppInitHelper;
import com.bravilor.smarttown.composition.util.LocationHelper;
import com.bravilor.smarttown.entities.CommunityInfo;
import com.bravilor.smarttown.entities.UserBean;
import com.bravilor.smarttown.entities.UserInfo;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * 程序入口
 */

public class MyApplication extends CommonApplication {

    /**
     * 标识用户的登录状态，0 表示未设置用户
     */
    private static AtomicInteger loginStatus = new AtomicInteger(0);

    /**
     * Volatile so that a user stored by the synchronized setUser is seen by readers on any thread;
     * it stays null until setUser is first called.
     */
    private static volatile UserBean currentUser = null;
    public static BDLocation location = null;

    @Override
    public Object getComponent() {
        return getCurrentUser();
    }

    public LocationHelper compositionUtil;
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs in attachBaseContext so that classes in secondary dex files can load before
        // onCreate and its SDK setup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // 图片预览库
        ZoomMediaLoader.getInstance().init(new GlideImageLoader());

        // 初始化ARouter
        ARouter.init(this);

        // Utils工具类初始化
        Utils.init(this);

        //Fresco 图片加载框架初始化
        Fresco.initialize(this);
        // getCurrentUserId falls back to this holder's context, so it has to be set before that fallback
        // is used.
        AppComponentHolder.init(this);
        AppInitHelper.getInstance().init(this);

        compositionUtil = new LocationHelper(getApplicationContext());

        //百度地图初始化
        SDKInitializer.initialize(getApplicationContext());
        initPush();


        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5内核初始化完成回调接口，此接口回调并表示已经加载起来了x5，有可能特殊情况下x5内核加载失败，切换到系统内核。
                Log.e("app", " onViewInitFinished is " + arg0 + " ");
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);

    }

    private void initPush(){
        String deviceName = Build.MANUFACTURER;
        Log.e("设备类型",deviceName);
        // 设置开启日志,发布时请关闭日志
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
    }


    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // Under memory pressure, frees only Fresco's in-memory image caches; its disk caches stay.
        Fresco.getImagePipeline().clearMemoryCaches();
    }

    @Override
    public void onTerminate() {
        super.onTerminate(); // 程序终止的时候执行

        HMSAgent.destroy();
    }

    /**
     * 获得用户的登录状态
     *
     * @return 登录状态
     */
    public static int getLoginStatus() {
        // 0 means no user is set, 1 follows a setUser with hdLoginType 2, and 2 follows one with
        // hdLoginType 1.
        return loginStatus.get();
    }

    /**
     * Always stores a non-null user whose CommunityInfo and UserInfo are non-null, filling the
     * missing ones into the caller's own bean. A null bean gives status 0. Otherwise hdLoginType 2
     * gives 1, 1 gives 2, and any other type keeps the previous status, e.g. setUser(bean, 3)
     * after a type-2 login leaves 1.
     */
    public static synchronized void setUser(UserBean bean, int hdLoginType) {
        UserBean user = bean;
        if (user == null) {
            user = new UserBean();
        }
        if (user.getCommunityInfo() == null) {
            user.setCommunityInfo(new CommunityInfo());
        }

        if (user.getUserInfo() == null) {
            user.setUserInfo(new UserInfo());
        }
        currentUser = user;
        // Tests the original argument, because user is non-null by this point.
        if (bean == null) {
            loginStatus.set(0);
        } else {
            // 当用户保存成功的时候设置登录为真
            if (hdLoginType == 2) {
                loginStatus.set(1);
            } else if (hdLoginType == 1) {
                loginStatus.set(2);
            }

        }
    }


    public static UserBean getUserBean() {

        return currentUser;
    }

    public UserBean getCurrentUser() {
        return getUserBean();
    }

    public static String getCurrentUserId() {
        // Because setUser fills UserInfo, the BaseDataManager fallback is reached when no user has
        // been set yet, and it needs AppComponentHolder, which onCreate initializes. After
        // setUser(null, ...) the id comes from the empty UserInfo, not from the fallback.
        return getUserBean() != null&&getUserBean().getUserInfo()!=null ? getUserBean().getUserInfo().userId : BaseDataManager.getInstance(AppComponentHolder.getInstance().getContext()).getUserId();
    }
}
