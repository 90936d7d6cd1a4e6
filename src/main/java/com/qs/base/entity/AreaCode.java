package com.qs.base.entity;

/**
 * Area code choice from the server: its id is sent with requests, its note is the prefix shown.
 */
public class AreaCode {
    private int id;
    private String note;

    public int getId() {
        return id;
    }

    public String getNote() {
        return note;
    }
}
