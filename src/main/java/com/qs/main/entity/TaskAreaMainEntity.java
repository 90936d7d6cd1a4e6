package com.qs.main.entity;

/**
 * Reply of the task area request.
 */
public class TaskAreaMainEntity {
}
