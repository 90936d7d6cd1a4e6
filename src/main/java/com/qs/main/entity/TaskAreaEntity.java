package com.qs.main.entity;

/**
 * One area of the task area picker; the picked one is posted on RxBus.
 */
public class TaskAreaEntity {
    private String name;

    public String getName() {
        return name;
    }
}
