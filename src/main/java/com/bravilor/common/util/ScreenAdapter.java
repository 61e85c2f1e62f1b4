/*
 * Reports whether the app is in portrait and rescales density so that a design size in pixels
 * spans the real screen. Both setters go through applyDensity. It writes the new density into the
 * activity's display metrics and copies it to the application's metrics. Views inflated after the
 * call use the new values.
 */
package com.bravilor.common.util;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * 屏幕适配
 *
 */
public final class ScreenAdapter {

    /**
     * 判断是否是竖屏
     *
     * @return true-竖屏, false-横屏.
     */
    public static boolean isPortrait() {
        int orientation = com.blankj.utilcode.util.Utils.getApp().getResources().getConfiguration().orientation;
        return orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * 基于设计图的宽度px值进行适配
     *
     * @param designSize 设计图的宽度px值
     */
    public static void setWidthDensity(Activity activity, int designSize) {
        applyDensity(activity, designSize, true);
    }

    /**
     * 基于设计图的高度px值进行适配
     *
     * @param designSize 设计图的高度px值
     */
    public static void setHeightDensity(Activity activity, int designSize) {
        applyDensity(activity, designSize, false);

    }
    /**
     * With a 1080 px wide activity and designSize 360, density becomes 3, so 1dp is 3 px. A
     * designSize of zero gives an infinite density.
     */
    private static void applyDensity(Activity activity, int designSize, boolean isWidth) {
        DisplayMetrics systemDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics appDisplayMetrics = com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics();
        DisplayMetrics activityDisplayMetrics = activity.getResources().getDisplayMetrics();

        if (isWidth) {
            activityDisplayMetrics.density = activityDisplayMetrics.widthPixels / (float) designSize;
        } else {
            activityDisplayMetrics.density = activityDisplayMetrics.heightPixels / (float) designSize;
        }

        // Keeps the user's font scale: the system ratio of scaledDensity to density carries over
        // to the new density.
        activityDisplayMetrics.scaledDensity = activityDisplayMetrics.density *
                (systemDisplayMetrics.scaledDensity / systemDisplayMetrics.density);
        // 160 dpi is the baseline for density 1, so density 3 gives 480.
        activityDisplayMetrics.densityDpi = (int) (160 * activityDisplayMetrics.density);

        // The application metrics get the same values, so resources resolved through the
        // application context match the activity.
        appDisplayMetrics.density = activityDisplayMetrics.density;
        appDisplayMetrics.scaledDensity = activityDisplayMetrics.scaledDensity;
        appDisplayMetrics.densityDpi = activityDisplayMetrics.densityDpi;

    }

}
