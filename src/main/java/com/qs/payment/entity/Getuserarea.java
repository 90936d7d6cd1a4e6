/*
 * Response type for the user's address list. Each DataBean has read-only id, recipient, phone,
 * title and default-marker fields.
 */
package com.qs.payment.entity;

/**
 * The user's addresses (getuserarea); defaultsign 1 marks the default.
 */
public class Getuserarea {

    public static class DataBean {
        private int id;
        private String recipient;
        private String phone;
        private String title;
        /**
         * A primitive int, so an entry without this field reads as 0, not as the default.
         */
        private int defaultsign;

        public int getId() {
            return id;
        }

        public String getRecipient() {
            return recipient;
        }

        public String getPhone() {
            return phone;
        }

        public String getTitle() {
            return title;
        }

        public int getDefaultsign() {
            return defaultsign;
        }
    }
}
