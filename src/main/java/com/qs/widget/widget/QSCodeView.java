package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.widget.R;

/**
 * Row of cells showing a verification code, one character per cell. Every setter returns this, so
 * calls can be chained.
 */
public class QSCodeView extends LinearLayout {

    public QSCodeView(Context context) {
        super(context);
    }

    public QSCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QSCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Replaces the cells with length empty ones.
     */
    public QSCodeView setLength(int length) {
        removeAllViews();
        for (int i = 0; i < length; i++) {
            addView(LayoutInflater.from(getContext()).inflate(R.layout.widget_code_item, this, false));
        }
        return this;
    }

    /**
     * Shows the characters of code in the cells from the left; cells past its end are emptied.
     */
    public void setCode(String code) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setText(i < code.length() ? String.valueOf(code.charAt(i)) : "");
        }
    }

    public void clearCode() {
        setCode("");
    }

    public QSCodeView getInstance(){return this;}
}
