package com.qs.main.entity;

/**
 * Reply of the grab and sign-in task request.
 */
public class SignTaskEntity {
}
