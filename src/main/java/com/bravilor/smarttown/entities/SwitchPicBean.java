/*
 * Holds one banner entry: image address, ID and its related target.
 */
package com.bravilor.smarttown.entities;

public class SwitchPicBean {
    public String BANNER_PHOTO_ADD;
    public String ID;
    public String RELATION_ID;
    public String RELATION_TYPE;
}
