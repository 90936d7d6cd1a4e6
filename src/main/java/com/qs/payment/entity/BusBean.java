/*
 * Holds one boolean flag, false until setCarChange is called, behind a plain getter and setter.
 */
package com.qs.payment.entity;

public class BusBean {

    boolean isCarChange;

    public boolean isCarChange() {
        return isCarChange;
    }

    public void setCarChange(boolean carChange) {
        isCarChange = carChange;
    }
}
