/*
 * Holds one comment, the goods it is about and its reply, all as strings except imgurl, which is a
 * list of image addresses. The text fields have getters and setters; grade_en, goods_img and
 * imgurl can only be read.
 */
package com.qs.user.entity;

import java.util.List;

/**
 * One of my comments; grade and grade_en hold the grade text in each language.
 */
public class CommentBean {
    private String goodsname;
    private String content;
    /**
     * The time is kept as received, as a string, and is not parsed here.
     */
    private String time;
    private String specificationname;
    private String reply_content;
    private String grade;
    private String grade_en;
    private String goods_img;
    /**
     * It has no setter and no default, so it stays null unless the object's builder fills it;
     * callers that iterate it must allow for null.
     */
    private List<String> imgurl;

    public String getGoodsname() {
        return goodsname;
    }

    public void setGoodsname(String goodsname) {
        this.goodsname = goodsname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSpecificationname() {
        return specificationname;
    }

    public void setSpecificationname(String specificationname) {
        this.specificationname = specificationname;
    }

    public String getReply_content() {
        return reply_content;
    }

    public void setReply_content(String reply_content) {
        this.reply_content = reply_content;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getGrade_en() {
        return grade_en;
    }

    public String getGoods_img() {
        return goods_img;
    }

    public List<String> getImgurl() {
        return imgurl;
    }
}
