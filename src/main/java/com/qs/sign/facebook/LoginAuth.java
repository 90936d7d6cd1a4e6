package com.qs.sign.facebook;

/**
 * What a Facebook login hands back. token is the Facebook user id, which the server keys the
 * account on (it is sent as facebookid).
 */
public class LoginAuth {
    private String token;

    public LoginAuth(String token) {
        this.token = token;
    }

    public String getToken() {
        return token;
    }
}
