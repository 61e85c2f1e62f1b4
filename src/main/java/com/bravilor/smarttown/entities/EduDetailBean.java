/*
 * Carries the detail of one course as parsed, with getters only. Times, phone, cost and the
 * enrolment count are all kept as strings, so any arithmetic or date handling on them requires the
 * caller to parse them first.
 */
package com.bravilor.smarttown.entities;

import java.util.List;

/**
 * Education detail (mobile/educationDetails). content is HTML, userPhoto the enrolled users'
 * avatars, regPeoples the enrolment count as a string, regStatus 1 = the user has signed up.
 */
public class EduDetailBean {

    private String title;
    private String teacher;
    private String startTime;
    private String endTime;
    private String address;
    private String tel;
    private String cost;
    private String sponsor;
    private String photo;
    private String content;
    private List<String> userPhoto;
    private String regPeoples;
    /**
     * An int, so a value never assigned is 0. Only 1 means the user has signed up.
     */
    private int regStatus;

    public String getTitle() {
        return title;
    }

    public String getTeacher() {
        return teacher;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getCost() {
        return cost;
    }

    public String getSponsor() {
        return sponsor;
    }

    public String getPhoto() {
        return photo;
    }

    public String getContent() {
        return content;
    }

    public List<String> getUserPhoto() {
        return userPhoto;
    }

    public String getRegPeoples() {
        return regPeoples;
    }

    public int getRegStatus() {
        return regStatus;
    }
}
