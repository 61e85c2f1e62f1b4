/*
 * Plain public-field holder pairing an identifier with a building number string.
 */
package com.bravilor.smarttown.entities;

public class BuilderInfoBean {
    public String ID;
    public String NUM; // 楼号
}
