// Stand-in for the Baidu location SDK (com.baidu.lbsyun, not served by Maven Central): only the members this app calls.
package com.baidu.location;

/** One location fix. Without address (LocationClientOption.setIsNeedAddress(false)) the texts are null. */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final Address address;

    BDLocation(double latitude, double longitude, Address address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return address == null ? null : address.province;
    }

    public String getCity() {
        return address == null ? null : address.city;
    }

    public String getAddrStr() {
        return address == null ? null : address.address;
    }

    public Address getAddress() {
        return address;
    }
}
