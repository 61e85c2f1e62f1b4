package com.bravilor.smarttown.entities;

/**
 * An education/training list row (mobile/downEducation, upEducation). picType 0 = no picture,
 * status 0 open / 1 running / 2 ended, type 1 education / 3 seller training.
 */
public class EduListBean {

    private String educationID;
    private String title;
    private String publishTime;
    private String photo;
    private int picType;
    private int status;
    private int type;

    public String getEducationID() {
        return educationID;
    }

    public String getTitle() {
        return title;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getPhoto() {
        return photo;
    }

    public int getPicType() {
        return picType;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
