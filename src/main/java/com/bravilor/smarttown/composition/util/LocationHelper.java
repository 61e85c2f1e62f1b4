/*
 * Wraps one Baidu LocationClient set to bd09ll coordinates with address and location description
 * enabled. Callers attach receivers such as LocationReceiver, then start or stop updates. start
 * and stop act only when the client's started state calls for it, so a repeated start or stop does
 * nothing.
 */
package com.bravilor.smarttown.composition.util;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationHelper {

    private LocationClient locationClient = null;

    /**
     * The lock belongs to each instance, so it serialises start, stop and construction only within
     * one helper.
     */
    private Object lock = new Object();

    public LocationHelper(Context context) {
        synchronized (lock) {
            if (locationClient == null) {
                locationClient = new LocationClient(context);
                LocationClientOption option = new LocationClientOption();
                option.setIsNeedAddress(true);
                option.setCoorType("bd09ll");
                option.setIsNeedLocationDescribe(true);
                locationClient.setLocOption(option);
            }
        }
    }

    /**
     * A null listener registers nothing and returns false.
     */
    public boolean addLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            locationClient.registerLocationListener(listener);
            return true;
        }
        return false;
    }

    public void removeLocationListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            locationClient.unRegisterLocationListener(listener);
        }
    }

    public void start() {
        synchronized (lock) {
            if (locationClient != null && !locationClient.isStarted()) {
                locationClient.start();
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (locationClient != null && locationClient.isStarted()) {
                locationClient.stop();
            }
        }
    }
}
