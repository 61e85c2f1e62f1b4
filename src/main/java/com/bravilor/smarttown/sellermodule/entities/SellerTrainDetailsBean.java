/*
 * Holds one record in a mutable bean with no logic: each private field has a getter that returns
 * the stored value and a setter that overwrites it, with no validation, conversion or shared
 * state. No field depends on another, so setters can be called in any order. A field that is never
 * set keeps its Java default: null for the String and Object fields, 0.0 for EDUCATION_COST and 0
 * for TYPE.
 */
package com.bravilor.smarttown.sellermodule.entities;

public class SellerTrainDetailsBean {

    /**
     * ID is a plain String, and nothing here checks it for null, emptiness or uniqueness, so two
     * beans may carry the same value.
     */
    private String ID;
    private String EDUCATION_TITLE;
    private String EDUCATION_PHOTO_ADD;
    /**
     * START_TIME and END_TIME are kept as free text: no format is parsed, and nothing checks that
     * END_TIME falls after START_TIME.
     */
    private String START_TIME;
    private String END_TIME;
    private String SPONSOR;
    private String EDUCATION_TEACHER;
    private String EDUCATION_ADD;
    private String EDUCATION_CONTENT;
    /**
     * EDUCATION_COST is a binary double, so a value such as 0.1 is held as its nearest double and
     * sums of costs can carry rounding error; it reads 0.0 until set.
     */
    private double EDUCATION_COST;
    private String TEL;
    /**
     * The Object fields from here on accept any value, and their getters return it unchanged, so a
     * caller must test or cast its type before use; a wrong cast fails only at the caller, with a
     * ClassCastException.
     */
    private Object PROVINCE_ID;
    private Object CITY_ID;
    private Object AREA_ID;
    private Object TOWN_ID;
    private Object COMMUNITY_ID;
    private Object CELL_ID;
    private Object EDUCATION_STATE;
    private Object PRIZE;
    private Object REMARK;
    /**
     * TYPE is a primitive int, so it can never be null and reads as 0 until set.
     */
    private int TYPE;
    private String BUSINESS_ID;
    private Object IS_CANCEL;
    private Object IS_MESSAGE;
    private Object USER_TYPE;
    private String CREATE_USER;
    private Object PUBLISH_TIME;
    private Object BUSINESS_IDsss;
    /**
     * CREATE_TIME is text like the other times and is stored without parsing.
     */
    private String CREATE_TIME;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getEDUCATION_TITLE() {
        return EDUCATION_TITLE;
    }

    public void setEDUCATION_TITLE(String EDUCATION_TITLE) {
        this.EDUCATION_TITLE = EDUCATION_TITLE;
    }

    public String getEDUCATION_PHOTO_ADD() {
        return EDUCATION_PHOTO_ADD;
    }

    public void setEDUCATION_PHOTO_ADD(String EDUCATION_PHOTO_ADD) {
        this.EDUCATION_PHOTO_ADD = EDUCATION_PHOTO_ADD;
    }

    public String getSTART_TIME() {
        return START_TIME;
    }

    public void setSTART_TIME(String START_TIME) {
        this.START_TIME = START_TIME;
    }

    public String getEND_TIME() {
        return END_TIME;
    }

    public void setEND_TIME(String END_TIME) {
        this.END_TIME = END_TIME;
    }

    public String getSPONSOR() {
        return SPONSOR;
    }

    public void setSPONSOR(String SPONSOR) {
        this.SPONSOR = SPONSOR;
    }

    public String getEDUCATION_TEACHER() {
        return EDUCATION_TEACHER;
    }

    public void setEDUCATION_TEACHER(String EDUCATION_TEACHER) {
        this.EDUCATION_TEACHER = EDUCATION_TEACHER;
    }

    public String getEDUCATION_ADD() {
        return EDUCATION_ADD;
    }

    public void setEDUCATION_ADD(String EDUCATION_ADD) {
        this.EDUCATION_ADD = EDUCATION_ADD;
    }

    public String getEDUCATION_CONTENT() {
        return EDUCATION_CONTENT;
    }

    public void setEDUCATION_CONTENT(String EDUCATION_CONTENT) {
        this.EDUCATION_CONTENT = EDUCATION_CONTENT;
    }

    /**
     * Returns the stored double as is, with no rounding applied for display.
     */
    public double getEDUCATION_COST() {
        return EDUCATION_COST;
    }

    public void setEDUCATION_COST(double EDUCATION_COST) {
        this.EDUCATION_COST = EDUCATION_COST;
    }

    public String getTEL() {
        return TEL;
    }

    public void setTEL(String TEL) {
        this.TEL = TEL;
    }

    /**
     * Returns the same object that was set, not a copy, so a mutable value changed elsewhere shows
     * through here.
     */
    public Object getPROVINCE_ID() {
        return PROVINCE_ID;
    }

    public void setPROVINCE_ID(Object PROVINCE_ID) {
        this.PROVINCE_ID = PROVINCE_ID;
    }

    public Object getCITY_ID() {
        return CITY_ID;
    }

    public void setCITY_ID(Object CITY_ID) {
        this.CITY_ID = CITY_ID;
    }

    public Object getAREA_ID() {
        return AREA_ID;
    }

    public void setAREA_ID(Object AREA_ID) {
        this.AREA_ID = AREA_ID;
    }

    public Object getTOWN_ID() {
        return TOWN_ID;
    }

    public void setTOWN_ID(Object TOWN_ID) {
        this.TOWN_ID = TOWN_ID;
    }

    public Object getCOMMUNITY_ID() {
        return COMMUNITY_ID;
    }

    public void setCOMMUNITY_ID(Object COMMUNITY_ID) {
        this.COMMUNITY_ID = COMMUNITY_ID;
    }

    public Object getCELL_ID() {
        return CELL_ID;
    }

    public void setCELL_ID(Object CELL_ID) {
        this.CELL_ID = CELL_ID;
    }

    public Object getEDUCATION_STATE() {
        return EDUCATION_STATE;
    }

    public void setEDUCATION_STATE(Object EDUCATION_STATE) {
        this.EDUCATION_STATE = EDUCATION_STATE;
    }

    public Object getPRIZE() {
        return PRIZE;
    }

    public void setPRIZE(Object PRIZE) {
        this.PRIZE = PRIZE;
    }

    public Object getREMARK() {
        return REMARK;
    }

    public void setREMARK(Object REMARK) {
        this.REMARK = REMARK;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getBUSINESS_ID() {
        return BUSINESS_ID;
    }

    public void setBUSINESS_ID(String BUSINESS_ID) {
        this.BUSINESS_ID = BUSINESS_ID;
    }

    public Object getIS_CANCEL() {
        return IS_CANCEL;
    }

    public void setIS_CANCEL(Object IS_CANCEL) {
        this.IS_CANCEL = IS_CANCEL;
    }

    public Object getIS_MESSAGE() {
        return IS_MESSAGE;
    }

    public void setIS_MESSAGE(Object IS_MESSAGE) {
        this.IS_MESSAGE = IS_MESSAGE;
    }

    public Object getUSER_TYPE() {
        return USER_TYPE;
    }

    public void setUSER_TYPE(Object USER_TYPE) {
        this.USER_TYPE = USER_TYPE;
    }

    public String getCREATE_USER() {
        return CREATE_USER;
    }

    public void setCREATE_USER(String CREATE_USER) {
        this.CREATE_USER = CREATE_USER;
    }

    public Object getPUBLISH_TIME() {
        return PUBLISH_TIME;
    }

    public void setPUBLISH_TIME(Object PUBLISH_TIME) {
        this.PUBLISH_TIME = PUBLISH_TIME;
    }

    public Object getBUSINESS_IDsss() {
        return BUSINESS_IDsss;
    }

    public void setBUSINESS_IDsss(Object BUSINESS_IDsss) {
        this.BUSINESS_IDsss = BUSINESS_IDsss;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }
}
