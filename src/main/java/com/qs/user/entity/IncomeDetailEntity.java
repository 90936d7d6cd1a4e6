/*
 * Wraps a page's rows in data; LookDetailViewModel checks data for null and turns each row into a
 * list item.
 */
package com.qs.user.entity;

import java.util.List;

/**
 * One page of income details.
 */
public class IncomeDetailEntity {
    private List<ItemEntity> data;

    public List<ItemEntity> getData() {
        return data;
    }

    public static class ItemEntity {
        private String tasktype;
        private String paymentdate;
        /**
         * Kept as a string; no numeric parsing happens here.
         */
        private String money;

        public String getTasktype() {
            return tasktype;
        }

        public String getPaymentdate() {
            return paymentdate;
        }

        public String getMoney() {
            return money;
        }
    }
}
