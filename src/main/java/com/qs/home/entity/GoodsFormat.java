/*
 * Models a spec group with its titles in two languages and its list of Format options; each option
 * has a key, a spec text in two languages and a selected flag. The group keeps a reference to the
 * chosen option in curSelectedFormat, apart from the options' own flags, so callers must keep the
 * two in step.
 */
package com.qs.home.entity;

import java.util.List;

/**
 * One spec group (e.g. colour) with its options. curSelectedFormat and selected are local and
 * survive the JSON cache of the spec popup.
 */
public class GoodsFormat {
    private String type_title;
    private String type_title_en;
    private List<Format> format;
    private Format curSelectedFormat;

    public String getType_title() {
        return type_title;
    }

    public String getType_title_en() {
        return type_title_en;
    }

    public List<Format> getFormat() {
        return format;
    }

    public Format getCurSelectedFormat() {
        return curSelectedFormat;
    }

    /**
     * Stores the reference only. It neither checks that the option is in format nor clears the
     * other options' selected flags.
     */
    public void setCurSelectedFormat(Format curSelectedFormat) {
        this.curSelectedFormat = curSelectedFormat;
    }

    public static class Format {
        private String key;
        private String specification;
        private String specification_en;
        private boolean selected;

        public String getKey() {
            return key;
        }

        public String getSpecification() {
            return specification;
        }

        public String getSpecification_en() {
            return specification_en;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
