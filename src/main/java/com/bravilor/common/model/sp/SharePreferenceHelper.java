/*
 * Wraps the private preferences file "smarttown" with string, int and remove operations; each
 * write uses apply, so reads see the value at once while the disk write happens in the background.
 */
package com.bravilor.common.model.sp;

import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The application's shared preferences. */
@Singleton
public class SharePreferenceHelper {

    private final SharedPreferences preferences;

    @Inject
    public SharePreferenceHelper(Context context) {
        preferences = context.getSharedPreferences("smarttown", Context.MODE_PRIVATE);
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /** The value, or null when there is none. */
    public String getString(String key) {
        return preferences.getString(key, null);
    }

    /** The value, or 0 when there is none. */
    public int getInt(String key) {
        // A stored 0 and a missing key read the same.
        return preferences.getInt(key, 0);
    }
}
