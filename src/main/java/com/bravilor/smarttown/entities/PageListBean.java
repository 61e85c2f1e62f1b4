/*
 * Carries one activity row for the list. picType, status and isCancel are numbers, while the times
 * and the count stay as text.
 */
package com.bravilor.smarttown.entities;

/**
 * A yellow-page activity row (mobile/downYellowNews, upYellowNews). status 0/1/2, isCancel 1 = cancelled.
 */
public class PageListBean {

    private String id;
    private String title;
    private String photo;
    private int picType;
    private String startTime;
    private String endTime;
    private String count;
    private int status;
    /**
     * Kept apart from status, so a cancelled activity still carries a 0/1/2 status, and a reader
     * must check this field as well.
     */
    private int isCancel;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPicType() {
        return picType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getCount() {
        return count;
    }

    public int getStatus() {
        return status;
    }

    public int getIsCancel() {
        return isCancel;
    }
}
