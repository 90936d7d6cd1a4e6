/*
 * Holds one contact's int type, name, phone and image address, with name and imgurl each paired
 * with an _en field; only name and phone have setters.
 */
package com.qs.user.entity;

/**
 * One customer-service contact: type 37 WeChat, 70 Facebook, any other QQ.
 */
public class ServiceBean {
    /**
     * Read as an int, so comparisons against the type codes are numeric.
     */
    private int type;
    private String name;
    private String name_en;
    private String phone;
    private String imgurl;
    private String imgurl_en;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName_en() {
        return name_en;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getImgurl() {
        return imgurl;
    }

    public String getImgurl_en() {
        return imgurl_en;
    }
}
