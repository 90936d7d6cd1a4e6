package com.qs.user.entity;

/**
 * One message of the message list in both languages.
 */
public class MessageBean {
    private String content;
    private String content_en;

    public String getContent() {
        return content;
    }

    public String getContent_en() {
        return content_en;
    }
}
