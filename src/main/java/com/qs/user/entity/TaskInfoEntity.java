package com.qs.user.entity;

/**
 * One task of my task list: status "ing", "ok" or "no"; tasktype "1" contract, "0" other.
 */
public class TaskInfoEntity {
    private String title;
    private String status;
    private String tasktype;

    public String getTitle() {
        return title;
    }

    public String getStatus() {
        return status;
    }

    public String getTasktype() {
        return tasktype;
    }
}
