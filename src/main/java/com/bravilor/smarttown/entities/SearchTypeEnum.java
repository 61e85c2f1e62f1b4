/*
 * Maps search categories to fixed integer codes and back. The constructor stores each code,
 * getValue reads it, and valueOf(int) turns a code into a constant.
 */
package com.bravilor.smarttown.entities;

public enum SearchTypeEnum {
    PUBLIC_SERVICE(0),//政务服务
    BUSINESS(1),//商务合作
    SOCIAL_NOTICE(2),//社会公告
    ENTERPRISE_RECRUITMENT(3),//企人招聘
    PERSONAL_RECRUITMENT(4),//个人招聘
    LOOKING_FOR_TALENT(5),//求职
    SOCIAL_YELLOW_PAGE(6),//社会黄页
    PARTY_NEWS(7),//党务资讯
    ONLINE_GOODS(8),//在线商品
    OFFLINE_GOODS(9),//线下商品
    JOB_POSITION(10),//岗位
    EDUCATION_TRAIN(11),//教育培训
    BUSINESS_TRAIN(12),//商务培训
    UNKNOWN(999);//未知
    private int value;

    SearchTypeEnum(int tempInt) {
        value = tempInt;
    }

    /**
     * Overloads the inherited valueOf(String). Any int without a case, such as -1 or 13, falls
     * through to UNKNOWN; 999 also reaches UNKNOWN through that same fall-through.
     */
    public static SearchTypeEnum valueOf(int tempInt) {

        switch (tempInt) {
            case 0:
                return PUBLIC_SERVICE;
            case 1:
                return BUSINESS;
            case 2:
                return SOCIAL_NOTICE;
            case 3:
                return ENTERPRISE_RECRUITMENT;
            case 4:
                return PERSONAL_RECRUITMENT;
            case 5:
                return LOOKING_FOR_TALENT;
            case 6:
                return SOCIAL_YELLOW_PAGE;
            case 7:
                return PARTY_NEWS;
            case 8:
                return ONLINE_GOODS;
            case 9:
                return OFFLINE_GOODS;
            case 10:
                return JOB_POSITION;
            case 11:
                return EDUCATION_TRAIN;
            case 12:
                return BUSINESS_TRAIN;

        }
        return UNKNOWN;
    }

    public int getValue() {
        return value;
    }

    /**
     * Reads the field directly, so a null argument throws NullPointerException.
     */
    public static int getValue(SearchTypeEnum searchTypeEnum) {
        return searchTypeEnum.value;
    }

}
