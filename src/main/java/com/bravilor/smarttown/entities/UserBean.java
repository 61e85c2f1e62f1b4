package com.bravilor.smarttown.entities;

/**
 * The signed-in user as the server returns it (mobile/userAuto, mobile/user): the user and the
 * community the user belongs to.
 */
public class UserBean {

    private UserInfo userInfo;
    private CommunityInfo communityInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public CommunityInfo getCommunityInfo() {
        return communityInfo;
    }

    public void setCommunityInfo(CommunityInfo communityInfo) {
        this.communityInfo = communityInfo;
    }
}
