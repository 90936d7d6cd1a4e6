/*
 * Plain data holder for one address: an int id plus recipient, phone and title strings, each read
 * and written through a getter and setter pair.
 */
package com.qs.payment.entity;

/**
 * The address the picker returns as JSON, read with fastjson through the setters.
 */
public class AddressBean {
    /**
     * A primitive int, so an address with no id reads as 0.
     */
    private int id;
    private String recipient;
    private String phone;
    private String title;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
