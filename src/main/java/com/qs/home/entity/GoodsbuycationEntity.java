package com.qs.home.entity;

/**
 * Purchase notes of a goods (named by the unused API method only).
 */
public class GoodsbuycationEntity {

    public static class DataBean {
    }
}
