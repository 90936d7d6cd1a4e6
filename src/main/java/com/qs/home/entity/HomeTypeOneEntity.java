/*
 * Holds the category tree two levels deep. data lists DataBeanX top categories, and each one has
 * an id, titles in two languages, an ad picture and its own data list of DataBean sub categories.
 * Each sub category has an id, titles and a picture. The only value that can change is a top
 * category's select flag.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * Top categories, each with its sub categories.
 */
public class HomeTypeOneEntity {
    private List<DataBeanX> data;

    public List<DataBeanX> getData() {
        return data;
    }

    public static class DataBeanX {
        private int id;
        private String title;
        private String title_en;
        private String ad_pic;
        /**
         * Reuses the name data one level down, so entity.getData().get(i).getData() gives the sub
         * categories of top category i.
         */
        private List<DataBean> data;
        /**
         * Local: the row chosen in the left list.
         */
        private boolean select;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public String getAd_pic() {
            return ad_pic;
        }

        public List<DataBean> getData() {
            return data;
        }

        public boolean isSelect() {
            return select;
        }

        /**
         * Sets only this row; clearing the other rows' flags is left to the caller.
         */
        public void setSelect(boolean select) {
            this.select = select;
        }

        public static class DataBean {
            private int id;
            private String title;
            private String title_en;
            private String category_pic;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getTitle_en() {
                return title_en;
            }

            public String getCategory_pic() {
                return category_pic;
            }
        }
    }
}
