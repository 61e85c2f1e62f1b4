// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served by Maven Central): only the members this app calls.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.UUID;

/**
 * A stand-in for the push service. registerPush gives the install a registration id (made once,
 * kept in the shared preferences "mipush_standin") and reports it as a broadcast of action
 * com.xiaomi.mipush.RECEIVE_MESSAGE to the app's own receivers: message_type "register_result",
 * command "register", command_arguments [id], result_code 0 (see PushMessageReceiver).
 */
public class MiPushClient {

    private static final String ACTION_RECEIVE_MESSAGE = "com.xiaomi.mipush.RECEIVE_MESSAGE";
    private static final String PREFS = "mipush_standin";
    private static final String KEY_REG_ID = "reg_id";

    public static void registerPush(Context context, String appId, String appKey) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String regId = prefs.getString(KEY_REG_ID, null);
        if (regId == null) {
            regId = UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString(KEY_REG_ID, regId).apply();
        }
        ArrayList<String> arguments = new ArrayList<>();
        arguments.add(regId);
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra("message_type", "register_result");
        intent.putExtra("command", "register");
        intent.putStringArrayListExtra("command_arguments", arguments);
        intent.putExtra("result_code", 0L);
        context.sendBroadcast(intent);
    }
}
