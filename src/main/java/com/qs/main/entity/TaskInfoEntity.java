package com.qs.main.entity;

/**
 * Reply of the area task list request.
 */
public class TaskInfoEntity {
}
