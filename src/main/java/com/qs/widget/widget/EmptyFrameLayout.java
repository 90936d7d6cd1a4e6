/*
 * Inflates its layout into itself in every constructor and keeps the container, the message and
 * the refresh text. setShowMode then shows, hides and relabels these three views.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.qs.widget.R;

/**
 * Empty state of a list. Mode 1: nothing found; mode 2: empty cart with a button that runs the
 * refresh listener; any other mode shows nothing.
 */
public class EmptyFrameLayout extends FrameLayout {
    View layout_empty;
    TextView tv_empty;
    TextView tv_refresh;

    public EmptyFrameLayout(Context context) {
        super(context);
        init(context);
    }

    public EmptyFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_empty_frame_widget, this);
        layout_empty = findViewById(R.id.layout_empty);
        tv_empty = findViewById(R.id.tv_empty);
        tv_refresh = findViewById(R.id.tv_refresh);
    }

    public void setShowMode(int mode) {
        // Mode 0, for example, hides the whole container but still sets the no-result text, ready
        // for a later mode 1.
        layout_empty.setVisibility(mode == 1 || mode == 2 ? VISIBLE : GONE);
        tv_empty.setText(mode == 2 ? R.string.widget_empty_car : R.string.widget_empty_no_result);
        tv_refresh.setVisibility(mode == 2 ? VISIBLE : GONE);
    }

    /**
     * The listener can only be reached in mode 2, the one mode that shows the refresh text.
     */
    public void setRefreshOnClickListener(OnClickListener listener) {
        tv_refresh.setOnClickListener(listener);
    }
}
