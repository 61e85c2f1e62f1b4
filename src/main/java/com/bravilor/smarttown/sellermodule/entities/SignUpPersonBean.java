/*
 * Holds three string values with plain accessors; each starts null, and the setters store whatever
 * is passed, including null or empty strings, without any check.
 */
package com.bravilor.smarttown.sellermodule.entities;

public class SignUpPersonBean {

    private String PHOTO;
    private String NICK_NAME;
    private String PHONE;

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
    }
}
