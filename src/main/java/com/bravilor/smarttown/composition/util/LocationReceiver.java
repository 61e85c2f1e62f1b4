/*
 * Adapts Baidu's location callback to the app's LocationListener. Each received BDLocation is
 * handed straight to the callback given at construction, so that callback must not be null.
 */
package com.bravilor.smarttown.composition.util;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.bravilor.smarttown.composition.location.LocationListener;

public class LocationReceiver extends BDAbstractLocationListener {

    LocationListener callback;

    public LocationReceiver(LocationListener callback) {
        this.callback = callback;
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        callback.onLocationReceived(location);
    }
}
