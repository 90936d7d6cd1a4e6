/*
 * Shows a title above a wrapping group of item views, inside a vertical LinearLayout that holds
 * one inflated layout. initItem replaces every item, lets a callback set up each one, then sets
 * the title text and tag. The getters read back the stored tags.
 */
package com.qs.widget.widget;

import am.widget.wraplayout.WrapLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.widget.R;

import java.util.ArrayList;
import java.util.List;

public class TitleWrapLayout extends LinearLayout {
    TextView title;
    WrapLayout contain;
    View rootView;

    public TitleWrapLayout(Context context) {
        super(context);
        init(context);
    }

    public TitleWrapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TitleWrapLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        // Inflated with a null parent, so the root's XML layout params are not applied, and
        // addView gives it default ones.
        rootView = LayoutInflater.from(context).inflate(R.layout.widget_title_wrap_item, null);
        title = (TextView) rootView.findViewById(R.id.title);
        contain = (WrapLayout) rootView.findViewById(R.id.contain);
        addView(rootView);
    }

    public void initItem(int titleCount, String titleStr, Object titleTag, OnInitListener onInitListener) {
        // Clearing first makes repeated calls replace the items instead of appending to them.
        contain.removeAllViews();
        for (int i = 0; i < titleCount; i++) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.widget_wrap_item, null);
            // Runs before the view is attached, so i equals its final child index; titleCount 3
            // gives 0, 1, 2.
            if (onInitListener != null) onInitListener.callView(view, i, contain);
            contain.addView(view);
        }
        title.setText(titleStr);
        title.setTag(titleTag);
    }

    public Object getTitleTag(){
        return title.getTag();
    }

    /**
     * Has one entry per child in order, null where no tag was set, and is empty when titleCount
     * was zero.
     */
    public List<Object> getItemTags(){
        List<Object> tags = new ArrayList<>();
        for (int i=0;i<contain.getChildCount();i++){
            tags.add(contain.getChildAt(i).getTag());
        }
        return tags;
    }

    public interface OnInitListener {
        void callView(View view, int index, ViewGroup parent);
    }
}
