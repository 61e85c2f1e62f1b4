/*
 * Holds one media item: file address and name, creation time, thumbnail address, related text,
 * UserViewInfo lists for thumbnails and files, and a separate lower-case id, picture URL and
 * content.
 */
package com.bravilor.smarttown.entities;

import java.util.List;

public class Elegant {

    /**
     * No access modifier, so any class in this package can read or change these fields without
     * going through the accessors.
     */
    String FILE_ADDRESS;
    String FILE_NAME;
    String CREATE_TIME;
    String THUM_ADDRESS;
    String RELATION_CONTENT;
    /**
     * Each address exists both as one string and as a list of UserViewInfo, and nothing here keeps
     * the single value and its list in step.
     */
    List<UserViewInfo> THUM_ADDRESS_LIST;
    List<UserViewInfo> FILE_ADDRESS_LIST;
    /**
     * The lower-case fields form a separate set: getContent returns content, not RELATION_CONTENT.
     */
    String id;
    String picUrl;
    String content;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTHUM_ADDRESS() {
        return THUM_ADDRESS;
    }

    public void setTHUM_ADDRESS(String THUM_ADDRESS) {
        this.THUM_ADDRESS = THUM_ADDRESS;
    }

    public String getFILE_NAME() {
        return FILE_NAME;
    }

    public void setFILE_NAME(String FILE_NAME) {
        this.FILE_NAME = FILE_NAME;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    public String getFILE_ADDRESS() {
        return FILE_ADDRESS;
    }

    public void setFILE_ADDRESS(String FILE_ADDRESS) {
        this.FILE_ADDRESS = FILE_ADDRESS;
    }

    public String getRELATION_CONTENT() {
        return RELATION_CONTENT;
    }

    public void setRELATION_CONTENT(String RELATION_CONTENT) {
        this.RELATION_CONTENT = RELATION_CONTENT;
    }

    public List<UserViewInfo> getTHUM_ADDRESS_LIST() {
        return THUM_ADDRESS_LIST;
    }

    public void setTHUM_ADDRESS_LIST(List<UserViewInfo> THUM_ADDRESS_LIST) {
        this.THUM_ADDRESS_LIST = THUM_ADDRESS_LIST;
    }

    /**
     * List getters return the stored reference, so edits through it change this object, and null
     * comes back when unset.
     */
    public List<UserViewInfo> getFILE_ADDRESS_LIST() {
        return FILE_ADDRESS_LIST;
    }

    public void setFILE_ADDRESS_LIST(List<UserViewInfo> FILE_ADDRESS_LIST) {
        this.FILE_ADDRESS_LIST = FILE_ADDRESS_LIST;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
