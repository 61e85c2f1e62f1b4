// Stand-in for the Baidu map SDK's SDKInitializer (com.baidu.lbsyun, not served by Maven Central): only the members this app calls.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    /** The app shows no Baidu map, so there is nothing to set up. */
    public static void initialize(Context context) {
    }
}
