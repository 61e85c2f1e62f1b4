/*
 * On any broadcast it receives, registers a call-state listener with the TelephonyManager. The
 * listener prints ringing and off-hook events. When the line goes idle, it sends a broadcast with
 * action SENG_PHONE through the context that onReceive saved. onReceive must run before the
 * listener fires, because the idle branch relies on that saved context.
 */
package com.bravilor.smarttown.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneReceiver extends BroadcastReceiver {


    private Context context;
    private boolean listening = false;
    private TelephonyManager telephonyManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        telephonyManager = (TelephonyManager)
                context.getSystemService(Context.TELEPHONY_SERVICE);
        // The context is kept in a field because the listener callback has no context of its own
        // and needs one to send its broadcast.
        this.context = context;
        telephonyManager.listen(stateListener,
                PhoneStateListener.LISTEN_CALL_STATE);
    }


    PhoneStateListener stateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String incomingNumber) {
            super.onCallStateChanged(state, incomingNumber);
            switch (state) {
                case TelephonyManager.CALL_STATE_RINGING:
                    System.out.println("响铃:来电号码" + incomingNumber);
                    break;
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    System.out.println("接听");
                    break;
                // Idle is the only state that produces a broadcast; ringing and off-hook only
                // print.
                case TelephonyManager.CALL_STATE_IDLE:
                    // 无任何状态
                    Intent intent = new Intent();
                    intent.setAction("SENG_PHONE");
                    context.sendBroadcast(intent);
                    break;
            }
        }

        ;
    };

}
