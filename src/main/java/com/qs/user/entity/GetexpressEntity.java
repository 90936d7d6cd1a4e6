package com.qs.user.entity;

/**
 * Text of the shipping process page in both languages.
 */
public class GetexpressEntity {
    private String content;
    private String content_en;

    public String getContent() {
        return content;
    }

    public String getContent_en() {
        return content_en;
    }
}
