/*
 * Describes the spec item that a full selection resolves to: ids, prices as strings, an image,
 * titles in two languages and an int stockout. Only activityprice and the two spec strings have
 * setters, so callers can overwrite the activity price and attach text built from the chosen
 * options.
 */
package com.qs.home.entity;

/**
 * The spec item matching a full selection; id 0 means no such item. guigeStr and guigeStr_en
 * are local.
 */
public class GoodsFormatReal {
    private int id;
    /**
     * An int here, unlike the string activityId in NewarrivalEntity.
     */
    private int activityId;
    private String price;
    private String activityprice;
    private String img;
    private String title;
    private String title_en;
    private int stockout;
    private String guigeStr;
    private String guigeStr_en;

    public int getId() {
        return id;
    }

    public int getActivityId() {
        return activityId;
    }

    public String getPrice() {
        return price;
    }

    public String getActivityprice() {
        return activityprice;
    }

    /**
     * Stores the value as given, with no format check; a null clears it.
     */
    public void setActivityprice(String activityprice) {
        this.activityprice = activityprice;
    }

    public String getImg() {
        return img;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_en() {
        return title_en;
    }

    public int getStockout() {
        return stockout;
    }

    public String getGuigeStr() {
        return guigeStr;
    }

    public void setGuigeStr(String guigeStr) {
        this.guigeStr = guigeStr;
    }

    public String getGuigeStr_en() {
        return guigeStr_en;
    }

    public void setGuigeStr_en(String guigeStr_en) {
        this.guigeStr_en = guigeStr_en;
    }
}
