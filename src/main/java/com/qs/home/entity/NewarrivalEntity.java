/*
 * Holds one page of goods as a list of read-only DataBean rows. Each row has an id, titles,
 * subtitles and banners in two languages, a sellout flag, base and original prices, three activity
 * fields and a width and height. The prices, activity fields and size are strings, so callers must
 * convert them before any arithmetic or layout use.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * A page of goods (new, hot, liked, category and search lists).
 */
public class NewarrivalEntity {
    /**
     * Null when absent, so check it before reading rows.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String title;
        private String title_en;
        private String subtitle;
        private String subtitle_en;
        private String banner;
        private String banner_en;
        /**
         * An int flag rather than a boolean, so callers compare it against numbers.
         */
        private int is_sellout;
        private String base_price;
        private String base_price_original;
        /**
         * A string here, while GoodsFormatReal keeps activityId as an int.
         */
        private String activityId;
        private String activityprice;
        private String activitydate;
        /**
         * Width and height are strings too; parse them before using them as sizes or ratios.
         */
        private String width;
        private String height;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getSubtitle_en() {
            return subtitle_en;
        }

        public String getBanner() {
            return banner;
        }

        public String getBanner_en() {
            return banner_en;
        }

        public int getIs_sellout() {
            return is_sellout;
        }

        public String getBase_price() {
            return base_price;
        }

        public String getBase_price_original() {
            return base_price_original;
        }

        public String getActivityId() {
            return activityId;
        }

        public String getActivityprice() {
            return activityprice;
        }

        public String getActivitydate() {
            return activitydate;
        }

        public String getWidth() {
            return width;
        }

        public String getHeight() {
            return height;
        }
    }
}
