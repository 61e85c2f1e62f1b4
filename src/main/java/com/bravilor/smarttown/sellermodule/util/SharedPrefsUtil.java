/*
 * Reads and writes single string values in the preferences file named loginX with mode 0,
 * MODE_PRIVATE. Both methods must use the same file name for a written value to be read back.
 */
package com.bravilor.smarttown.sellermodule.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Description:登录信息存储工具类<br>
 */
public class SharedPrefsUtil {

    /**
     * 通过SharedPreferences来存键值对 key value
     */

    public static void putString(Context context, String key, String value) {
        SharedPreferences loginSet = context.getSharedPreferences("loginX", 0);
        SharedPreferences.Editor localEditor = loginSet.edit();
        localEditor.putString(key, value);
        // commit writes the change to storage before returning.
        localEditor.commit();
    }

    /**
     * 取得保存的key - value值
     */

    public static String getString(Context context, String key,
                                    String defaultValue) {
        SharedPreferences loginSet = context.getSharedPreferences("loginX", 0);
        return loginSet.getString(key, defaultValue);
    }

}
