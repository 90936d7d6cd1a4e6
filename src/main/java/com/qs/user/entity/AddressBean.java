/*
 * Carries an address as read from JSON; recipient and phone have setters and the other fields only
 * getters, so the rest keep their parsed values.
 */
package com.qs.user.entity;

/**
 * One shipping address of getuserarea. Also serialised as the "info" and "result" extras.
 */
public class AddressBean {
    private int id;
    private String recipient;
    private String phone;
    private String addressinfo;
    private String title;
    /**
     * AddAddressViewModel treats 1 as the default address and any other value as not default.
     */
    private int defaultsign;
    private String areacode;
    /**
     * AddAddressViewModel loads this field into its weChat input.
     */
    private String zipcode;

    public int getId() {
        return id;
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

    public String getAddressinfo() {
        return addressinfo;
    }

    public int getDefaultsign() {
        return defaultsign;
    }

    public String getAreacode() {
        return areacode;
    }

    public String getZipcode() {
        return zipcode;
    }
}
