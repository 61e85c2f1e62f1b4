/*
 * Holds only the collection flag, the enrolment count and the enrolled users' avatar urls; all
 * three are read-only.
 */
package com.bravilor.smarttown.entities;

import java.util.List;

/**
 * A yellow-page activity detail (mobile/yellowNews). isCollection "1" = collected.
 */
public class PageDetailBean {

    /**
     * Kept as a string, so compare it with "1", not with the number 1.
     */
    private String isCollection;
    private String enrollCount;
    private List<String> userPhoto;

    public String getIsCollection() {
        return isCollection;
    }

    public String getEnrollCount() {
        return enrollCount;
    }

    public List<String> getUserPhoto() {
        return userPhoto;
    }
}
