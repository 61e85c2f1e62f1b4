// Stand-in for Huawei HMS push (not served by Maven Central): only the members this app calls.
package com.huawei.hms.support.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receiver of the push service's events. The library hands them on to callbacks (token, message,
 * event); the app's subclass overrides none of them, so there is nothing to hand on here.
 */
public class PushEventReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
