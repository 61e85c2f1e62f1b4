package com.bravilor.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * <pre>
 *     desc  : 网络工具类
 * </pre>
 */
public class NetworkUtils2 {

    public static int FLAG_ONE = 1;
    public static int FLAG_TWO = 2;
    public static int FLAG_THREE = 3;
    public static int FLAG_FOUR = 4;
    private static int TIMEOUT_MILLIS =3000;



    /**
     * Return whether network is available.
     *
     * @param context 上下文
     * @return {@code true}: available<br>{@code false}: unavailable
     */
    public static boolean isNetworkAvailable(Context context) {
        // The application context is used so the service lookup does not hold on to the caller's
        // context.
        ConnectivityManager cm =
                (ConnectivityManager) context.getApplicationContext()
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as unavailable.
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            return info != null && info.isAvailable();
        }
        return false;
    }

}
