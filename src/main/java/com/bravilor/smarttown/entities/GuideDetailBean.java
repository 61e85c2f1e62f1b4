package com.bravilor.smarttown.entities;

/**
 * A service guide (mobile/guideDetails); workContent is HTML.
 */
public class GuideDetailBean {

    private String workTitle;
    private String workContent;

    public String getWorkTitle() {
        return workTitle;
    }

    public String getWorkContent() {
        return workContent;
    }
}
