// Stand-in for the Baidu location SDK (com.baidu.lbsyun, not served by Maven Central): only the members this app calls.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The location device's stand-in: it reports one fixed place. start() posts onReceiveLocation to
 * every registered listener on the main thread. The place comes from the system properties
 * location.lat (default 30.2741), location.lon (120.1551), location.province (浙江省),
 * location.city (杭州市) and location.address (浙江省杭州市西湖区).
 */
public class LocationClient {

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        synchronized (listeners) {
            listeners.remove(listener);
        }
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        started = true;
        main.post(new Runnable() {
            @Override
            public void run() {
                if (!started) {
                    return;
                }
                BDLocation location = currentPlace();
                List<BDAbstractLocationListener> copy;
                synchronized (listeners) {
                    copy = new ArrayList<>(listeners);
                }
                for (BDAbstractLocationListener listener : copy) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }

    private BDLocation currentPlace() {
        Address address = option.isNeedAddress
                ? new Address(System.getProperty("location.province", "浙江省"),
                        System.getProperty("location.city", "杭州市"),
                        System.getProperty("location.address", "浙江省杭州市西湖区"))
                : null;
        return new BDLocation(Double.parseDouble(System.getProperty("location.lat", "30.2741")),
                Double.parseDouble(System.getProperty("location.lon", "120.1551")), address);
    }
}
