/*
 * Holds a category's second level. data is one DataBeanX that wraps a list of read-only DataBean
 * rows, each with an id and titles in two languages. Row i is entity.getData().getData().get(i).
 */
package com.qs.home.entity;

import java.util.List;

/**
 * Second-level categories of a category.
 */
public class TwoTypeEntity {
    private DataBeanX data;

    public DataBeanX getData() {
        return data;
    }

    public static class DataBeanX {
        private List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {
            private int id;
            private String title;
            private String title_en;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTitle_en() {
                return title_en;
            }
        }
    }
}
