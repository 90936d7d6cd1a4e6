package com.qs.spoken.entity;

import java.util.List;

/**
 * A page of the spoken list.
 */
public class SpokenEntity {
    private List<ItemEntity> rows;

    public List<ItemEntity> getRows() {
        return rows;
    }

    /**
     * One entry of the list.
     */
    public static class ItemEntity {
    }
}
