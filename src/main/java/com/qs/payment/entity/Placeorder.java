/*
 * Response types for placing or paying an order. DataBeanX carries the server's message in two
 * languages, the pay method, a result flag and the order data.
 */
package com.qs.payment.entity;

/**
 * Answer of placeorder and orderpay for methods 2, 3 and 4.
 */
public class Placeorder {

    public static class DataBeanX {
        private String msg;
        /**
         * English version of msg; pick it by the same language setting used elsewhere.
         */
        private String msg_en;
        private String paymethod;
        /**
         * A primitive boolean, so a missing result reads as false.
         */
        private boolean result;
        private DataBean data;

        public String getMsg() {
            return msg;
        }

        public String getMsg_en() {
            return msg_en;
        }

        public String getPaymethod() {
            return paymethod;
        }

        public boolean isResult() {
            return result;
        }

        public DataBean getData() {
            return data;
        }
    }

    /**
     * The order placed; data is the Alipay order string for method 2.
     */
    public static class DataBean {
        /**
         * The order is identified twice: as a number string and as an int id.
         */
        private String orderNo;
        private int orderId;
        private String data;

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderId() {
            return orderId;
        }

        public String getData() {
            return data;
        }
    }
}
