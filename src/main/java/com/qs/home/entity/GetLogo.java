package com.qs.home.entity;

/**
 * Company info answer; data is the logo URL.
 */
public class GetLogo {
    private String data;

    public String getData() {
        return data;
    }
}
