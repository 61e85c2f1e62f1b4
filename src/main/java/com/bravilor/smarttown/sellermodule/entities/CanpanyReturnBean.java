/*
 * Read-only holder of a company record with getters only. Nothing here assigns the fields, so any
 * value not filled from outside stays 0 or null.
 */
package com.bravilor.smarttown.sellermodule.entities;

/**
 * Company record as returned by mobile/business: the registration data with its verification
 * state (verifyState 1 = reviewed; verifyResutl 0 = rejected, remark tells why).
 */
public class CanpanyReturnBean {

    /**
     * These three int codes read 0 when unset, which cannot be told apart from a sent 0.
     */
    private int companyType;
    private int tradeType;
    private int category;
    private String companyName;
    private String linkMan;
    private String tel;
    private String email;
    private String cardId;
    private String companyAddress;
    private String businessLicence;
    private String companyImage;
    /**
     * The coordinates are kept as strings, so a reader must parse them and handle null or
     * malformed text.
     */
    private String lat;
    private String lon;
    /**
     * An unset verifyResutl also reads 0, the same value the class comment gives for rejected, so
     * check verifyState before trusting it.
     */
    private int verifyState;
    private int verifyResutl;
    /**
     * The remark is null when unset, so guard it before showing it.
     */
    private String remark;

    public int getCompanyType() {
        return companyType;
    }

    public int getTradeType() {
        return tradeType;
    }

    public int getCategory() {
        return category;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getLinkMan() {
        return linkMan;
    }

    public String getTel() {
        return tel;
    }

    public String getEmail() {
        return email;
    }

    public String getCardId() {
        return cardId;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getBusinessLicence() {
        return businessLicence;
    }

    public String getCompanyImage() {
        return companyImage;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public int getVerifyState() {
        return verifyState;
    }

    public int getVerifyResutl() {
        return verifyResutl;
    }

    public String getRemark() {
        return remark;
    }
}
