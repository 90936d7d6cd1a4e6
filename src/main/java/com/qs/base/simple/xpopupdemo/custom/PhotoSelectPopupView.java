/*
 * Builds a bottom popup whose rows are inflated from the item list when the popup is created. A
 * tap on a row passes its index and text to the optional listener, then dismisses; the cancel row
 * only dismisses.
 */
package com.qs.base.simple.xpopupdemo.custom;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.base.R;

import java.util.ArrayList;

/**
 * Bottom sheet listing the given choices (e.g. camera, album) above a cancel row. A choice is
 * reported with its position and text, then the sheet closes.
 */
public class PhotoSelectPopupView extends BottomPopupView {
    private final ArrayList<String> mItems;
    private OnSelectListener mOnSelectListener;

    public interface OnSelectListener {
        void onSelectType(int position, String showText);
    }

    public PhotoSelectPopupView(Context context, ArrayList<String> items) {
        super(context);
        mItems = items;
    }

    public void setOnSelectListener(OnSelectListener listener) {
        mOnSelectListener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.base_popup_photo_select;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llItems = findViewById(R.id.ll_items);
        for (int i = 0; i < mItems.size(); i++) {
            // Copied into a final local so each click lambda captures its own index.
            final int position = i;
            // Inflated with llItems as parent for layout params but not attached; addView below
            // attaches it.
            TextView item = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.base_item_photo_select, llItems, false);
            item.setText(mItems.get(i));
            item.setOnClickListener(v -> {
                // The listener is read at tap time, so setting it after creation still takes
                // effect.
                if (mOnSelectListener != null) mOnSelectListener.onSelectType(position, mItems.get(position));
                dismiss();
            });
            llItems.addView(item);
        }
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }
}
