package com.bravilor.smarttown.entities;

import java.io.Serializable;

/**
 * A party and government news item (mobile/downNews, upNews); also the reply of
 * mobile/colectionStatus and mobile/favorites, of which only isCollection (1 = collected) is read.
 */
public class GNews implements Serializable {

    private String newsID;
    private String title;
    private String photo;
    private String publishTime;
    private int isCollection;

    public String getNewsID() {
        return newsID;
    }

    public String getTitle() {
        return title;
    }

    public String getPhoto() {
        return photo;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
}
