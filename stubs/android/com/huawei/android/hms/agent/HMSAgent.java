// Stand-in for Huawei's HMSAgent (not served by Maven Central): only the members this app calls.
package com.huawei.android.hms.agent;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.huawei.android.hms.agent.common.handler.ConnectHandler;
import com.huawei.android.hms.agent.push.handler.EnableReceiveNotifyMsgHandler;
import com.huawei.android.hms.agent.push.handler.GetPushStateHandler;
import com.huawei.android.hms.agent.push.handler.GetTokenHandler;

/**
 * A stand-in for the HMS push service: every request succeeds, and its handler is called with
 * result code 0 on a later main-thread turn.
 */
public final class HMSAgent {

    private HMSAgent() {
    }

    /** Nothing to set up; true as for a successful start. */
    public static boolean init(Application application) {
        return true;
    }

    public static void connect(Activity activity, final ConnectHandler handler) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                handler.onConnect(0);
            }
        });
    }

    /** Nothing is held, so nothing is released. */
    public static void destroy() {
    }

    public static final class Push {

        private Push() {
        }

        public static void enableReceiveNotifyMsg(boolean enable, final EnableReceiveNotifyMsgHandler handler) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    handler.onResult(0);
                }
            });
        }

        public static void getToken(final GetTokenHandler handler) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    handler.onResult(0);
                }
            });
        }

        public static void getPushState(final GetPushStateHandler handler) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    handler.onResult(0);
                }
            });
        }
    }
}
