package com.bravilor.smarttown.entities;

public class ImageBean {
    public int resouce;
    public String name;
    public String url;
    /**
     * A new ImageBean starts at progress 0 until this is assigned.
     */
    public int progress; //0 未处理 1处理中 2 成功 3 失败
}
