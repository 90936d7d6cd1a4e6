/*
 * Describes one video in a read-only DataBean: a title, an intro and a video URL, each in two
 * languages, plus one image URL and a linked goods id.
 */
package com.qs.home.entity;

/**
 * One video of the feed; goodsid "0" means no linked goods.
 */
public class VideoEntity {

    public static class DataBean {
        private String title;
        private String title_en;
        private String intro;
        private String intro_en;
        private String videourl;
        private String videourl_en;
        private String imageurl;
        /**
         * A string, not an int as in other goods ids, so the no-goods check compares text rather
         * than numbers.
         */
        private String goodsid;

        public String getTitle() {
            return title;
        }

        public String getTitle_en() {
            return title_en;
        }

        public String getIntro() {
            return intro;
        }

        public String getIntro_en() {
            return intro_en;
        }

        public String getVideourl() {
            return videourl;
        }

        public String getVideourl_en() {
            return videourl_en;
        }

        public String getImageurl() {
            return imageurl;
        }

        public String getGoodsid() {
            return goodsid;
        }
    }
}
