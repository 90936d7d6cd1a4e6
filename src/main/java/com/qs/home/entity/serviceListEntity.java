/*
 * Lists customer service contacts as read-only DataBean rows, each with an int type and a name;
 * callers branch on type to pick the channel.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * Customer service contacts; type 37 is WeChat, 70 Facebook.
 */
public class serviceListEntity {
    /**
     * Null when absent, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String name;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }
    }
}
