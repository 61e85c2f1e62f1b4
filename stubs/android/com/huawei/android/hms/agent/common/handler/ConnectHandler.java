// Stand-in for Huawei's HMSAgent (not served by Maven Central): only the members this app calls.
package com.huawei.android.hms.agent.common.handler;

/** Result of HMSAgent.connect; 0 is success. */
public interface ConnectHandler {
    void onConnect(int rst);
}
