package com.qs.home.entity;

/**
 * Follow list (named by the unused demo API methods only).
 */
public class AttentionEntity {

    public static class ItemsEntity {
    }
}
