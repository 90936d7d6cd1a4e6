/*
 * Holds one comment of a goods in DataBean: the author's image and name, a time string, an int
 * star count, the text and a list of image strings, all read only.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * Comments of a goods.
 */
public class CommentEntity {

    public static class DataBean {
        private String userImg;
        private String username;
        private String time;
        private int star;
        private String content;
        /**
         * Null when never assigned.
         */
        private List<String> imgurl;

        public String getUserImg() {
            return userImg;
        }

        public String getUsername() {
            return username;
        }

        public String getTime() {
            return time;
        }

        public int getStar() {
            return star;
        }

        public String getContent() {
            return content;
        }

        public List<String> getImgurl() {
            return imgurl;
        }
    }
}
