package com.qs.payment.entity;

/**
 * Price quote for a pay method, not wrapped in BaseResponse.
 */
public class Askforprice {
    private String data;

    public String getData() {
        return data;
    }
}
