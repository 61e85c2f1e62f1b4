package com.bravilor.smarttown.sellermodule.entities;

import java.util.List;

/**
 * Sign-up summary of a training (mobile/trainInfo): how many signed up and their avatar URLs.
 */
public class SignUpSumBean {

    private int regPeoples;
    private List<String> userPhoto;

    public int getRegPeoples() {
        return regPeoples;
    }

    public List<String> getUserPhoto() {
        return userPhoto;
    }
}
