/*
 * Carries one nearby merchant: its name, address, picture url, distance and category.
 */
package com.bravilor.smarttown.entities;

/**
 * A nearby merchant (mobile/near). distance in metres, CATEGORY 1-16 (may be missing).
 */
public class Surrounding {

    private String id;
    private String COMPANY_NAME;
    private String COMPANY_ADDRESS;
    private double distance;
    /**
     * Boxed so that a missing category stays null instead of 0; check for null before unboxing.
     */
    private Integer CATEGORY;
    private String picUrl;

    public String getId() {
        return id;
    }

    public String getCOMPANY_NAME() {
        return COMPANY_NAME;
    }

    public String getCOMPANY_ADDRESS() {
        return COMPANY_ADDRESS;
    }

    public double getDistance() {
        return distance;
    }

    public Integer getCATEGORY() {
        return CATEGORY;
    }

    /**
     * The only setter, so the category alone can be filled in after parsing.
     */
    public void setCATEGORY(Integer CATEGORY) {
        this.CATEGORY = CATEGORY;
    }

    public String getPicUrl() {
        return picUrl;
    }
}
