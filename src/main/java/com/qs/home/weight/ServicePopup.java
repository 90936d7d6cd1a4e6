/*
 * Shows a bottom popup with one text row per string in the list; tapping a row reports its index
 * and closes the popup. fill needs both the container found in onCreate and the list from setData.
 * It runs from both and does nothing until both are set.
 */
package com.qs.home.weight;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.qs.home.R;

import java.util.List;

/**
 * Customer service list; a tapped row reports its position.
 */
public class ServicePopup extends BottomPopupView {
    private LinearLayout listRoot;
    private List<String> list;
    private OnItemClickLisener onItemClickLisener;

    public ServicePopup(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_service;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        listRoot = findViewById(R.id.ll_service);
        fill();
    }

    /**
     * May come before or after the popup is created; the rows are built once both are there.
     */
    public void setData(List<String> list) {
        this.list = list;
        fill();
    }

    private void fill() {
        if (listRoot == null || list == null) {
            return;
        }
        // Cleared first so that a second setData replaces the rows instead of adding to them.
        listRoot.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            // Copied into a final local so that each row's click lambda keeps its own index.
            final int position = i;
            TextView row = new TextView(getContext());
            row.setText(list.get(i));
            row.setTextColor(getResources().getColor(R.color.textColorBlack));
            // 14 dp of padding, converted to pixels.
            int padding = (int) (14 * getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            row.setOnClickListener(v -> {
                if (onItemClickLisener != null) {
                    onItemClickLisener.onItemClick(position);
                }
                // The popup is dismissed even when no listener is set.
                dismiss();
            });
            listRoot.addView(row);
        }
    }

    public void setOnItemClickLisener(OnItemClickLisener onItemClickLisener) {
        this.onItemClickLisener = onItemClickLisener;
    }

    public interface OnItemClickLisener {
        void onItemClick(int position);
    }
}
