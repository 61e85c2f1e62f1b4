// Stand-in for Huawei's HMSAgent (not served by Maven Central): only the members this app calls.
package com.huawei.android.hms.agent.push.handler;

/** Result of HMSAgent.Push.enableReceiveNotifyMsg; 0 is success. */
public interface EnableReceiveNotifyMsgHandler {
    void onResult(int rst);
}
