package com.qs.user.entity;

/**
 * Number of goods in the cart, as a numeric string.
 */
public class TotalNum {
    private String totalNum;

    public String getTotalNum() {
        return totalNum;
    }
}
