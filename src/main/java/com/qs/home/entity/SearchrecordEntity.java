package com.qs.home.entity;

import java.util.List;

/**
 * Search history; each record's data is the searched text.
 */
public class SearchrecordEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String data;

        public int getId() {
            return id;
        }

        public String getData() {
            return data;
        }
    }
}
