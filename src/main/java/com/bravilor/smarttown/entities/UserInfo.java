package com.bravilor.smarttown.entities;

public class UserInfo {
   public String userId;//用户全局id
   public String tokenId;//tokenId
   public String phone;//电话号码
   /**
    * The default of 2 makes a new instance count as an individual user.
    */
   public int userType = 2;//用户身份，0：政府，1：企业，2：个人，3：游客
    public String userName;//用户昵称
    public int USER_TOWN_TYPE;//是否有小镇标识
    public int isBusiness; //是否是商务用户，1为商务、0为非商务
}
