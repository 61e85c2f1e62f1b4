/*
 * Callback that receives a Baidu location result as a BDLocation.
 */
package com.bravilor.smarttown.composition.location;

import com.baidu.location.BDLocation;

/**
 *<p>描述：定位结果返回
 */
public interface LocationListener {

    void onLocationReceived (BDLocation bdLocation);
}
