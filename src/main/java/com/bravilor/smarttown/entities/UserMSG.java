/*
 * Holds a user's profile details, with accessors for most fields and Java serialization enabled.
 */
package com.bravilor.smarttown.entities;

import java.io.Serializable;

public class UserMSG implements Serializable {

    /**
     * These fields are package-private, so classes in the same package can bypass the accessors.
     */
    String REAL_NAME;
    String NICK_NAME;
    String PHONE;
    int COLLECT_COUNT;
    /**
     * Reached only through getLOGIN_COUNT and setLOGIN_COUNT; no accessor uses this field's own
     * name.
     */
    int LOGIN_DAYS;
    String PHOTO;
    int IS_BUSINESS;
    /**
     * Public with no accessors, so it is read and written only by direct field access.
     */
    public int USER_TOWN_TYPE;


    public String getREAL_NAME() {
        return REAL_NAME;
    }

    public void setREAL_NAME(String REAL_NAME) {
        this.REAL_NAME = REAL_NAME;
    }

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
    }

    public String getPHONE() {
        return PHONE;
    }

    public void setPHONE(String PHONE) {
        this.PHONE = PHONE;
    }

    public int getCOLLECT_COUNT() {
        return COLLECT_COUNT;
    }

    public void setCOLLECT_COUNT(int COLLECT_COUNT) {
        this.COLLECT_COUNT = COLLECT_COUNT;
    }

    public int getLOGIN_COUNT() {
        return LOGIN_DAYS;
    }

    public void setLOGIN_COUNT(int LOGIN_COUNT) {
        this.LOGIN_DAYS = LOGIN_COUNT;
    }

    public String getPHOTO() {
        return PHOTO;
    }

    public void setPHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    public int getIS_BUSINESS() {
        return IS_BUSINESS;
    }

    public void setIS_BUSINESS(int IS_BUSINESS) {
        this.IS_BUSINESS = IS_BUSINESS;
    }
}
