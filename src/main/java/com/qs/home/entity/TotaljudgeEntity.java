/*
 * Holds a goods' comment totals in a read-only DataBean. It has an int star value, a string
 * precent, and string counts named total, gradetotal, commonlytotal, badtotal and imgtotal.
 */
package com.qs.home.entity;

/**
 * Comment totals of a goods.
 */
public class TotaljudgeEntity {

    public static class DataBean {
        private int star;
        private String precent;
        /**
         * The counts are strings; parse them before adding or comparing.
         */
        private String total;
        private String gradetotal;
        private String commonlytotal;
        private String badtotal;
        private String imgtotal;

        public int getStar() {
            return star;
        }

        public String getPrecent() {
            return precent;
        }

        public String getTotal() {
            return total;
        }

        public String getGradetotal() {
            return gradetotal;
        }

        public String getCommonlytotal() {
            return commonlytotal;
        }

        public String getBadtotal() {
            return badtotal;
        }

        public String getImgtotal() {
            return imgtotal;
        }
    }
}
