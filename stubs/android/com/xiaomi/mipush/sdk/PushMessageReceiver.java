// Stand-in for Xiaomi push (com.xiaomi.mipush.sdk, not served by Maven Central): only the members this app calls.
package com.xiaomi.mipush.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Receives the push service's broadcasts (action com.xiaomi.mipush.RECEIVE_MESSAGE, sent e.g. by
 * MiPushClient.registerPush) and hands each to one callback. The broadcast is plain intent extras:
 * <ul>
 * <li>"message_type" (String) picks the callback: "pass_through", "notification_clicked",
 * "notification_arrived" (these three get a MiPushMessage), "command_result" and
 * "register_result" (these two get a MiPushCommandMessage). Any other type is ignored.</li>
 * <li>MiPushMessage: "content", "topic", "alias", "user_account" (Strings) and "extra" (a Bundle of
 * String values; absent gives an empty map).</li>
 * <li>MiPushCommandMessage: "command" (String), "command_arguments" (String ArrayList) and
 * "result_code" (long, absent is 0).</li>
 * </ul>
 */
public abstract class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("message_type");
        if ("pass_through".equals(type)) {
            onReceivePassThroughMessage(context, message(intent));
        } else if ("notification_clicked".equals(type)) {
            onNotificationMessageClicked(context, message(intent));
        } else if ("notification_arrived".equals(type)) {
            onNotificationMessageArrived(context, message(intent));
        } else if ("command_result".equals(type)) {
            onCommandResult(context, commandMessage(intent));
        } else if ("register_result".equals(type)) {
            onReceiveRegisterResult(context, commandMessage(intent));
        }
    }

    private static MiPushMessage message(Intent intent) {
        Map<String, String> extra = new HashMap<>();
        Bundle bundle = intent.getBundleExtra("extra");
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                extra.put(key, bundle.getString(key));
            }
        }
        return new MiPushMessage(intent.getStringExtra("content"), intent.getStringExtra("topic"),
                intent.getStringExtra("alias"), intent.getStringExtra("user_account"), extra);
    }

    private static MiPushCommandMessage commandMessage(Intent intent) {
        List<String> arguments = intent.getStringArrayListExtra("command_arguments");
        return new MiPushCommandMessage(intent.getStringExtra("command"), arguments,
                intent.getLongExtra("result_code", 0L));
    }

    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
    }

    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
    }

    public void onCommandResult(Context context, MiPushCommandMessage message) {
    }

    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
    }
}
