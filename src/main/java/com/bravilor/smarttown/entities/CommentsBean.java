/*
 * Holds the author's name, the text and the time of a single comment as received, with getters
 * only.
 */
package com.bravilor.smarttown.entities;

/**
 * A comment row.
 */
public class CommentsBean {

    private String name;
    private String content;
    private String time;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }
}
