// Stand-in for the Baidu location SDK (com.baidu.lbsyun, not served by Maven Central): the address a BDLocation carries.
package com.baidu.location;

/** A fix's address; its text is the full address. */
public class Address {
    public final String province;
    public final String city;
    public final String address;

    Address(String province, String city, String address) {
        this.province = province;
        this.city = city;
        this.address = address;
    }

    @Override
    public String toString() {
        return address;
    }
}
