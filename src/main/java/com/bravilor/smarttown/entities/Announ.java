package com.bravilor.smarttown.entities;

/**
 * A community notice (mobile/downNotice, upNotice, noticeDetails). The list reads noticeType, the
 * detail reads type; both are 1-6.
 */
public class Announ {

    private String noticeId;
    private String title;
    private String publishTime;
    private String photo;
    private String content;
    private int noticeType;
    private int type;

    public String getNoticeId() {
        return noticeId;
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

    public String getContent() {
        return content;
    }

    public int getNoticeType() {
        return noticeType;
    }

    public int getType() {
        return type;
    }
}
