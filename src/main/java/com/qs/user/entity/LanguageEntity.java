/*
 * All four values are set at once in the constructor; only checked can change afterwards, through
 * its setter, and id has no getter.
 */
package com.qs.user.entity;

/**
 * One entry of the language list; value is what LanguageUtil stores.
 */
public class LanguageEntity {
    private String id;
    private String title;
    private String value;
    /**
     * Selection state, the one field that can be changed after construction.
     */
    private boolean checked;

    public LanguageEntity(String id, String title, String value, boolean checked) {
        this.id = id;
        this.title = title;
        this.value = value;
        this.checked = checked;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
