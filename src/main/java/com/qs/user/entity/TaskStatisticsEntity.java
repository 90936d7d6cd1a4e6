/*
 * Keeps the four counts as strings with getters only, so callers receive them unparsed and must
 * convert them before doing arithmetic.
 */
package com.qs.user.entity;

/**
 * Task counts: all, underway, completed and not passed.
 */
public class TaskStatisticsEntity {
    private String total;
    private String ingtotal;
    private String oktotal;
    private String nototal;

    public String getTotal() {
        return total;
    }

    public String getIngtotal() {
        return ingtotal;
    }

    public String getOktotal() {
        return oktotal;
    }

    public String getNototal() {
        return nototal;
    }
}
