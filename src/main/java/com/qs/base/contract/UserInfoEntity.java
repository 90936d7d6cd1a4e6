/*
 * Every field has a getter, and none has a setter or constructor argument, so code using this
 * class can read a profile but not change it.
 */
package com.qs.base.contract;

/**
 * The signed-in user's profile.
 */
public class UserInfoEntity {
    private String username;
    private String userImg;
    private String openid;
    private String facebookid;
    private String sex;

    public String getUsername() {
        return username;
    }

    public String getUserImg() {
        return userImg;
    }

    public String getOpenid() {
        return openid;
    }

    public String getFacebookid() {
        return facebookid;
    }

    /** "1" male, "2" female, else not set. */
    public String getSex() {
        return sex;
    }
}
