package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Empty view as tall as the system status bar, placed at the top of screens drawn under it.
 */
public class QSStatusBarView extends View {

    public QSStatusBarView(Context context) {
        super(context);
    }

    public QSStatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QSStatusBarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = 0;
        int resId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resId > 0) height = getResources().getDimensionPixelSize(resId);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }
}
