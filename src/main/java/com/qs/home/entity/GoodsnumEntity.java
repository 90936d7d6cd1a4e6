/*
 * Wraps the cart's total item count, which is kept as a string.
 */
package com.qs.home.entity;

/**
 * Cart count answer.
 */
public class GoodsnumEntity {

    public static class DataBean {
        private String totalNum;

        public String getTotalNum() {
            return totalNum;
        }
    }
}
