package com.bravilor.smarttown.entities;

/**
 * One place of the region tree (province, city or district) as sent by mobile/geography.
 */
public class AddressBean {

    private String code;
    private String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
