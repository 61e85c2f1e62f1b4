/*
 * Holds one message in public fields with no accessors or checks; the numeric codes are noted
 * inline.
 */
package com.bravilor.smarttown.entities;

public class STMessage {
    public String id;
    public String msg;
    public int msgIsRead; //0未读  1已读
    public String msgRelationID;
    public String msgTime;
    public String msgTitle;
    public int msgType; //0:活动通知，1:招聘通知，2:系统通知  3商家通知
}
