package com.qs.base.entity;

import java.util.List;

/**
 * Push message shown as a notification, in Chinese and English; goods_id names the goods it opens.
 */
public class MessageEntity {
    private int id;
    private String title;
    private String title_en;
    private String content;
    private String content_en;
    private List<String> goods_id;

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
}
