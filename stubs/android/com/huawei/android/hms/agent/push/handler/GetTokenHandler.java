// Stand-in for Huawei's HMSAgent (not served by Maven Central): only the members this app calls.
package com.huawei.android.hms.agent.push.handler;

/** Result of HMSAgent.Push.getToken; 0 is success. */
public interface GetTokenHandler {
    void onResult(int rst);
}
