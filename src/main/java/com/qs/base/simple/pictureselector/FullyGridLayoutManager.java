/*
 * A GridLayoutManager that adds no behaviour of its own; each constructor argument goes straight
 * to GridLayoutManager.
 */
package com.qs.base.simple.pictureselector;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid layout of the picked-image list.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
