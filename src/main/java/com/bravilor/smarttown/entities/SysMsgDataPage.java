/*
 * Holds a group name and publish time as public strings.
 */
package com.bravilor.smarttown.entities;

public class SysMsgDataPage {

    public String GROUP_NAME;
    public String PUBLISH_TIME;
}
