package com.bravilor.smarttown.composition.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings and drafts kept on the device, in the same preferences file as the seller module's
 * SharedPrefsUtil ("loginX"), so a value written here can be read there.
 */
public class PreferenceUtils {

    private static final String FILE_NAME = "loginX";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return preferences(context).getBoolean(key, defaultValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        preferences(context).edit().putBoolean(key, value).commit();
    }

    public static String getString(Context context, String key, String defaultValue) {
        return preferences(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        preferences(context).edit().putString(key, value).commit();
    }
}
