/*
 * Holds the hot search words as a list of DataBean rows, each with a single title string.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * Hot search words.
 */
public class SearchHotEntity {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;

        public String getTitle() {
            return title;
        }
    }
}
