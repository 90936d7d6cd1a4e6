package com.qs.base.entity;

import java.util.List;

/**
 * Message in Chinese and English, shown as a notification or in the message list; goods_id names the
 * goods it opens.
 */
public class MessageEntity {
    private int id;
    private String title;
    private String title_en;
    private String content;
    private String content_en;
    private List<String> goods_id;
    private String time;

    public int getId() {
        return id;
    }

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

    public List<String> getGoods_id() {
        return goods_id;
    }

    public String getTime() {
        return time;
    }
}
