/*
 * Response type for customer-service entries, each with a default marker and an image URL, all
 * read-only.
 */
package com.qs.payment.entity;

import java.util.List;

/**
 * Customer service contacts; is_default "1" marks the one shown.
 */
public class serviceListEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * A string, so test it with "1".equals(...); a null value means not default.
         */
        private String is_default;
        private String imgurl;

        public String getIs_default() {
            return is_default;
        }

        public String getImgurl() {
            return imgurl;
        }
    }
}
