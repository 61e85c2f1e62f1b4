// Stand-in for the Baidu location SDK (com.baidu.lbsyun, not served by Maven Central): only the members this app calls.
package com.baidu.location;

/** What a LocationClient reports. */
public class LocationClientOption {
    boolean isNeedAddress;
    String coorType = "gcj02";
    boolean isNeedLocationDescribe;

    /** Whether fixes carry province, city and address. */
    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** Coordinate system name (e.g. "bd09ll"); the stand-in's fixed place is given as is. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** Kept only: nothing in the app reads a location description. */
    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
        this.isNeedLocationDescribe = isNeedLocationDescribe;
    }
}
