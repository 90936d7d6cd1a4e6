package com.qs.base.contract;

/**
 * The signed-in user's profile.
 */
public class UserInfoEntity {
    private String username;
    private String userImg;

    public String getUsername() {
        return username;
    }

    public String getUserImg() {
        return userImg;
    }
}
