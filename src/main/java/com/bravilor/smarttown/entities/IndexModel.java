/*
 * Model for one home-page entry; the constructor sets only name and id, leaving topc null until
 * assigned.
 */
package com.bravilor.smarttown.entities;

/**
 * 首页的模型model
 */

public class IndexModel {

    public String name;// 名字
    public String id;// id
    public String topc;// 板块数字提醒，默认为0，就不显示数字

    public IndexModel(String name, String id) {

        this.name = name;
        this.id = id;
    }
}
