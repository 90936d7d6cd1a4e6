/*
 * Response types for an order's details. The order's fields sit one level down, inside
 * DataBeanX.data, and are read-only strings.
 */
package com.qs.payment.entity;

/**
 * Order detail (getMyorderinfo) as the repayment screen reads it.
 */
public class GetMyorderinfo {

    /**
     * Extra wrapper level: the order fields are reached through getData().
     */
    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }
    }

    public static class DataBean {
        /**
         * The payable amount is a string, not a number.
         */
        private String payableprice;
        private String ordernumber;
        private String useraddress;
        private String payTitle;

        public String getPayableprice() {
            return payableprice;
        }

        public String getOrdernumber() {
            return ordernumber;
        }

        public String getUseraddress() {
            return useraddress;
        }

        public String getPayTitle() {
            return payTitle;
        }
    }
}
