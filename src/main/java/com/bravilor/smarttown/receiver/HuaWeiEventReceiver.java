/*
 * Receives Huawei push broadcasts and passes each Intent unchanged to the PushEventReceiver base
 * class, adding no handling.
 */
package com.bravilor.smarttown.receiver;

import android.content.Context;
import android.content.Intent;

import com.huawei.hms.support.api.push.PushEventReceiver;

public class HuaWeiEventReceiver extends PushEventReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context,intent);
    }
}
