/*
 * Holds only an empty nested DataBean type with no fields.
 */
package com.qs.payment.entity;

public class Getrowuserarea {

    public static class DataBean {
    }
}
