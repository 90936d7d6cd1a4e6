/*
 * Adds no behaviour of its own: each constructor forwards to the matching ImageView constructor,
 * so it measures and draws exactly as an ImageView does.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView used for banner images in list headers.
 */
public class HeightImageView extends ImageView {

    public HeightImageView(Context context) {
        super(context);
    }

    public HeightImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeightImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
