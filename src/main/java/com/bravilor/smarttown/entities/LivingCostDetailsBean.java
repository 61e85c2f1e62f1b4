/*
 * Holds one cost detail record: account, building block, number and unit, room code, two
 * RECORD_MONTH strings, monthly cost, creation time, time batch, nickname and cell name. Every
 * value is a String kept in a private field with a plain getter and setter that neither converts
 * nor validates.
 */
package com.bravilor.smarttown.entities;

public class LivingCostDetailsBean {

    private String ACCOUNT;
    private String BUILDING_BLOCK;
    private String BUILDING_NUM;
    private String BUILDING_UNIT;
    private String ROOM_CODE;
    /**
     * RECORD_MONTH_UP and RECORD_MONTH_DOWN are kept as text with no numeric check, so nothing
     * here computes or verifies a difference between them.
     */
    private String RECORD_MONTH_UP;
    private String RECORD_MONTH_DOWN;
    /**
     * MONTH_COST is a String here but a double in LivingCostBeans, so moving a value between the
     * two needs parsing, and the caller must handle a failed parse.
     */
    private String MONTH_COST;

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getTIME_BATCH() {
        return TIME_BATCH;
    }

    public void setTIME_BATCH(String TIME_BATCH) {
        this.TIME_BATCH = TIME_BATCH;
    }

    public String getNICK_NAME() {
        return NICK_NAME;
    }

    public void setNICK_NAME(String NICK_NAME) {
        this.NICK_NAME = NICK_NAME;
    }

    public String getCELL_NAME() {
        return CELL_NAME;
    }

    public void setCELL_NAME(String CELL_NAME) {
        this.CELL_NAME = CELL_NAME;
    }

    /**
     * Declared below the accessors that use them; Java resolves fields regardless of position, so
     * moving these lines changes nothing.
     */
    private String CREATE_TIME;
    private String TIME_BATCH;
    private String NICK_NAME;
    private String CELL_NAME;

    public String getBUILDING_BLOCK() {
        return BUILDING_BLOCK;
    }

    public void setBUILDING_BLOCK(String BUILDING_BLOCK) {
        this.BUILDING_BLOCK = BUILDING_BLOCK;
    }

    public String getBUILDING_NUM() {
        return BUILDING_NUM;
    }

    public void setBUILDING_NUM(String BUILDING_NUM) {
        this.BUILDING_NUM = BUILDING_NUM;
    }

    public String getBUILDING_UNIT() {
        return BUILDING_UNIT;
    }

    public void setBUILDING_UNIT(String BUILDING_UNIT) {
        this.BUILDING_UNIT = BUILDING_UNIT;
    }

    public String getROOM_CODE() {
        return ROOM_CODE;
    }

    public void setROOM_CODE(String ROOM_CODE) {
        this.ROOM_CODE = ROOM_CODE;
    }

    public String getRECORD_MONTH_UP() {
        return RECORD_MONTH_UP;
    }

    public void setRECORD_MONTH_UP(String RECORD_MONTH_UP) {
        this.RECORD_MONTH_UP = RECORD_MONTH_UP;
    }

    public String getRECORD_MONTH_DOWN() {
        return RECORD_MONTH_DOWN;
    }

    public void setRECORD_MONTH_DOWN(String RECORD_MONTH_DOWN) {
        this.RECORD_MONTH_DOWN = RECORD_MONTH_DOWN;
    }

    public String getMONTH_COST() {
        return MONTH_COST;
    }

    public void setMONTH_COST(String MONTH_COST) {
        this.MONTH_COST = MONTH_COST;
    }

    public String getACCOUNT() {
        return ACCOUNT;
    }

    public void setACCOUNT(String ACCOUNT) {
        this.ACCOUNT = ACCOUNT;
    }
}
