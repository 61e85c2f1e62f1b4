package com.bravilor.smarttown.entities;

/**
 * A headline of the community home (mobile/hot). TYPE 1 news, 2 notice, 3 yellow page, 4 education.
 */
public class HotBean {

    private String id;
    private String title;
    private int TYPE;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getTYPE() {
        return TYPE;
    }
}
