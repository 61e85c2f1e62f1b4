/*
 * Keeps a static list of activities that callers register and unregister, so exitApp can finish
 * each listed one and then kill the process. It also checks whether a package is installed and
 * places a phone call through an intent.
 */
package com.bravilor.common.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class AppManager {

    /**
     * Shared across the whole process and kept in registration order; an activity added twice
     * appears twice.
     */
    private static List<Activity> activities = new ArrayList<>();

    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * 退出应用
     *
     */
    public static void exitApp() {
        for (Activity activity : activities) {
            activity.finish();
        }
        // Kills this app's own process after finishing the activities, so nothing after this call
        // runs.
        android.os.Process.killProcess(android.os.Process.myPid());
    }


    /**
     * 是否安装了某个app
     *
     * @param context     上下文
     * @param packageName 应用包名
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        // Null or empty names return false before any lookup.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // A name the package manager cannot resolve throws NameNotFoundException, which is
            // mapped to false.
            context.getPackageManager().getApplicationInfo(packageName, 8192);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }

    }

    /**
     * 拨打电话
     */
    @SuppressLint("MissingPermission")
    public static void callPhone(Context context, String number) {
        // ACTION_CALL dials at once instead of opening the dialer.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + number));
        context.startActivity(intent);
    }


}
