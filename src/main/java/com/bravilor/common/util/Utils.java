package com.bravilor.common.util;

import android.app.Application;
import android.content.res.Resources;
import android.os.SystemClock;
import android.util.DisplayMetrics;

/**
 * Small helpers shared by the screens: the Application, the repeated-tap guard and the density
 * switch used while a toast is built.
 */
public final class Utils {

    /**
     * Taps closer together than this count as one.
     */
    private static final long MIN_CLICK_INTERVAL = 1000;

    private static long lastClickTime;

    private static float savedDensity;
    private static float savedScaledDensity;
    private static int savedDensityDpi;

    private Utils() {
    }

    public static Application getApp() {
        return com.blankj.utilcode.util.Utils.getApp();
    }

    /**
     * @return true for a tap that follows the previous one within the interval; such a tap is
     * ignored by the caller.
     */
    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        boolean fast = now - lastClickTime < MIN_CLICK_INTERVAL;
        if (!fast) {
            lastClickTime = now;
        }
        return fast;
    }

    public static boolean isFastDoubleClick() {
        return isFastClick();
    }

    /**
     * ScreenAdapter scales the application's metrics to the design width. A toast built through
     * the application context would be scaled too, so it is built with the system metrics.
     */
    static boolean needsToastWorkaround() {
        return getApp().getResources().getDisplayMetrics().density
                != Resources.getSystem().getDisplayMetrics().density;
    }

    /**
     * Puts the system metrics into the application's until {@link #endToastWorkaround()}.
     */
    static void beginToastWorkaround() {
        DisplayMetrics app = getApp().getResources().getDisplayMetrics();
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        savedDensity = app.density;
        savedScaledDensity = app.scaledDensity;
        savedDensityDpi = app.densityDpi;
        app.density = system.density;
        app.scaledDensity = system.scaledDensity;
        app.densityDpi = system.densityDpi;
    }

    /**
     * Restores the metrics saved by {@link #beginToastWorkaround()}.
     */
    static void endToastWorkaround() {
        DisplayMetrics app = getApp().getResources().getDisplayMetrics();
        app.density = savedDensity;
        app.scaledDensity = savedScaledDensity;
        app.densityDpi = savedDensityDpi;
    }
}
