/*
 * Holds a list of contacts, each reduced to an int type and a name, both read-only; data stays
 * null if it is never filled.
 */
package com.qs.user.entity;

import java.util.List;

/**
 * Customer-service list, answered without a wrapper.
 */
public class serviceListEntity {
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
