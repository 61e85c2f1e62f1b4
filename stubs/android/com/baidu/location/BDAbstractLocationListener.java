// Stand-in for the Baidu location SDK (com.baidu.lbsyun, not served by Maven Central): only the members this app calls.
package com.baidu.location;

/** Receives the fixes of a LocationClient it is registered with, on the main thread. */
public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
