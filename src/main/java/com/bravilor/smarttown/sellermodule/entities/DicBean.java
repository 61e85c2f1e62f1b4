package com.bravilor.smarttown.sellermodule.entities;

/**
 * One dictionary entry of mobile/baseDict: an int code (1-based) and its display name.
 */
public class DicBean {

    private int code;
    private String name;

    public DicBean() {
    }

    public DicBean(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
