package com.qs.main.entity;

/**
 * Reply of the task detail request.
 */
public class TaskDetailEntity {
}
