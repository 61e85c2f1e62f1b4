package com.bravilor.smarttown.common;

import android.app.Application;

import com.huawei.android.hms.agent.HMSAgent;
import com.bravilor.smarttown.composition.util.AppUtils;
import com.bravilor.smarttown.data.Constant;
import com.xiaomi.mipush.sdk.MiPushClient;

/**
 * Start-up work of the application: the phone maker's push channel. On a Huawei phone the HMS
 * agent is set up (the main screen connects it), on a Xiaomi phone the app registers with MiPush
 * (the result comes to XiaoMiReceiver). Other phones use JPush only.
 */
public class AppInitHelper {

    private static final AppInitHelper INSTANCE = new AppInitHelper();

    private AppInitHelper() {
    }

    public static AppInitHelper getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        switch (AppUtils.getManufacturerCode()) {
            case 3:
                HMSAgent.init(application);
                break;
            case 2:
                MiPushClient.registerPush(application, Constant.APP_ID_XIAOMI, Constant.APP_KEY_XIAOMI);
                break;
            default:
                break;
        }
    }
}
