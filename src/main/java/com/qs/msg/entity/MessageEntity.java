package com.qs.msg.entity;

/**
 * One message of the message list in both languages.
 */
public class MessageEntity {
    private String title;
    private String title_en;
    private String content;
    private String content_en;
    private String time;

    public String getTitle() {
        return title;
    }

    public String getTitle_en() {
        return title_en;
    }

    public String getContent() {
        return content;
    }

    public String getContent_en() {
        return content_en;
    }

    public String getTime() {
        return time;
    }
}
