/*
 * Response types for a WeChat payment, three levels deep: DataBeanXX holds the messages and pay
 * method, DataBeanX holds the order identifiers, and DataBean holds the fields of the pay request.
 * Every field is read-only.
 */
package com.qs.payment.entity;

/**
 * Answer of placeorder and orderpay for WeChat pay (method 1).
 */
public class WxPayEntity {

    /**
     * Outer level; getData() leads to the order, and getData() on that leads to the request
     * fields.
     */
    public static class DataBeanXX {
        private String msg;
        private String msg_en;
        private String paymethod;
        private DataBeanX data;

        public String getMsg() {
            return msg;
        }

        public String getMsg_en() {
            return msg_en;
        }

        public String getPaymethod() {
            return paymethod;
        }

        public DataBeanX getData() {
            return data;
        }
    }

    /**
     * Middle level, shaped like Placeorder.DataBean except that its data is a structured object,
     * not a string.
     */
    public static class DataBeanX {
        private String orderNo;
        private int orderId;
        private DataBean data;

        public String getOrderNo() {
            return orderNo;
        }

        public int getOrderId() {
            return orderId;
        }

        public DataBean getData() {
            return data;
        }
    }

    /**
     * The signed fields of the WeChat pay request.
     */
    public static class DataBean {
        private String appid;
        private String partnerid;
        private String prepayid;
        private String noncestr;
        /**
         * The timestamp is kept as text, exactly as received.
         */
        private String timestamp;
        /**
         * The signature covers the other fields, so they must be passed on unchanged.
         */
        private String sign;

        public String getAppid() {
            return appid;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
