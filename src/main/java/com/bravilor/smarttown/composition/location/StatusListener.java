package com.bravilor.smarttown.composition.location;

/**
 * Callback for changes in location status and positioning mode.
 */
public interface StatusListener {
    /**
     *  定位状态以及位置模式的变化.
     *  @param isWiFiMode 是否使用了WiFi定位 true即使用了WiFi定位
     *  @param mode 目前使用的定位方式
     */
    void onStatusChanged(boolean isWiFiMode,int mode);
}
