// Stand-in for MultiLineChooseLayout (com.ihidea.multilinechooselib): a wrapping list of text
// chips with single choice; a tap selects the chip and tells the listener its position and text.
// The wrapping comes from the WrapLayout stand-in.
package com.ihidea.multilinechooselib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import am.widget.wraplayout.WrapLayout;

import java.util.List;

public class MultiLineChooseLayout extends WrapLayout {

    private onItemClickListener listener;

    public MultiLineChooseLayout(Context context) {
        this(context, null);
    }

    public MultiLineChooseLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setList(List<String> list) {
        removeAllViews();
        int padding = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < list.size(); i++) {
            final int position = i;
            final TextView item = new TextView(getContext());
            item.setText(list.get(i));
            item.setPadding(padding, padding / 2, padding, padding / 2);
            item.setOnClickListener(v -> {
                cancelAllSelectedItems();
                setIndexItemSelected(position);
                if (listener != null) {
                    listener.onItemClick(position, item.getText().toString());
                }
            });
            addView(item);
        }
        cancelAllSelectedItems();
    }

    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void cancelAllSelectedItems() {
        for (int i = 0; i < getChildCount(); i++) {
            select(i, false);
        }
    }

    public void setIndexItemSelected(int index) {
        if (index >= 0 && index < getChildCount()) {
            select(index, true);
        }
    }

    private void select(int index, boolean selected) {
        TextView item = (TextView) getChildAt(index);
        item.setSelected(selected);
        item.setTextColor(selected ? Color.WHITE : Color.DKGRAY);
        item.setBackgroundColor(selected ? 0xFF0080D2 : 0xFFEEEEEE);
    }

    public interface onItemClickListener {
        void onItemClick(int position, String text);
    }
}
