/*
 * Wraps one int collection flag, exposed through a plain getter and setter.
 */
package com.bravilor.smarttown.entities;

public class CollReturnBean {

    private int isCollection;//是否收藏0未收藏1收藏

    public int getIsCollection() {
        return isCollection;
    }

    public void setIsCollection(int isCollection) {
        this.isCollection = isCollection;
    }
}
