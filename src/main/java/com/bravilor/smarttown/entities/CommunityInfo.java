/*
 * Public-field community record; getCellId maps a null or empty cellId to "0", while direct field
 * reads skip that default.
 */
package com.bravilor.smarttown.entities;

public class CommunityInfo {
    public String cellId;//社区编号
    public String cellName;//社区/小区名
    public String cellShortTel;//社区/小区咨询电话
    public double cellLat;//社区/小区纬度lat
    public double cellLon;//社区/小区经度lon
    public int role;// 标志位：比如 1表示是或者切换进来的，2表示的是搜索进来的，其他情况表示不是

    public String getCellId() {
        return cellId == null || cellId.equals("") ? "0" : cellId;
    }
}
