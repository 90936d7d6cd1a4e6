/*
 * Carries one goods item in the nested DataBean, where most text fields pair an _en field with a
 * plain one. Detail text, base price and the sellout flag have getters only. Titles, subtitles,
 * banner, videos, id and shareType can also be set on the client.
 */
package com.qs.base.entity;

import java.util.List;

/**
 * Goods detail from the server.
 */
public class CommDetailsEntity {

    /**
     * One goods item: titles and HTML details in Chinese and English, price, banner images and
     * videos. shareType is set on the client only ("video" when shared from the video list).
     */
    public static class DataBean {
        private int id;
        private String title;
        private String title_en;
        private String subtitle;
        private String subtitle_en;
        private String detail;
        private String detail_en;
        /**
         * The price is kept as the server's string, not as a number, so formatting and arithmetic
         * are left to the caller.
         */
        private String base_price;
        /**
         * Holds the banner image addresses. The getter returns this same list, so a caller's
         * changes to it show up in the bean.
         */
        private List<String> banner;
        /**
         * The sellout state arrives as an int, not a boolean, so callers compare it to a number.
         */
        private int is_sellout;
        private String video;
        private String video_en;
        private String shareType;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public void setTitle_en(String title_en) {
            this.title_en = title_en;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getSubtitle_en() {
            return subtitle_en;
        }

        public void setSubtitle_en(String subtitle_en) {
            this.subtitle_en = subtitle_en;
        }

        public String getDetail() {
            return detail;
        }

        public String getDetail_en() {
            return detail_en;
        }

        public String getBase_price() {
            return base_price;
        }

        public List<String> getBanner() {
            return banner;
        }

        public void setBanner(List<String> banner) {
            this.banner = banner;
        }

        public int getIs_sellout() {
            return is_sellout;
        }

        public String getVideo() {
            return video;
        }

        public void setVideo(String video) {
            this.video = video;
        }

        public String getVideo_en() {
            return video_en;
        }

        public void setVideo_en(String video_en) {
            this.video_en = video_en;
        }

        public String getShareType() {
            return shareType;
        }

        /**
         * Until this setter is called, shareType is null, since nothing in this class gives it a
         * default.
         */
        public void setShareType(String shareType) {
            this.shareType = shareType;
        }
    }
}
