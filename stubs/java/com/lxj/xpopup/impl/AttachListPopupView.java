// Stand-in for the popup library (com.lxj.xpopup fork): a list of texts under the builder's
// atView; a tap reports the row's index and text, then closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {
    String[] data;
    int[] iconIds;
    OnSelectListener selectListener;

    public AttachListPopupView(Context context) {
        super(context);
    }

    public AttachListPopupView setStringData(String[] data, int[] iconIds) {
        this.data = data;
        this.iconIds = iconIds;
        return this;
    }

    public AttachListPopupView setOnSelectListener(OnSelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_impl_list;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        bindList(this, null, data, iconIds, selectListener);
    }

    /** Fills the list layout shared with BottomListPopupView: a null title hides the title row. */
    static void bindList(final BasePopupView popup, String title, final String[] data, int[] iconIds, final OnSelectListener listener) {
        TextView tv_title = popup.findViewById(R.id.tv_title);
        tv_title.setText(title);
        // Only null hides the title in this stub; the library's list popup also hides an empty
        // title.
        tv_title.setVisibility(title == null ? GONE : VISIBLE);
        LinearLayout list = popup.findViewById(R.id.xpopup_list);
        for (int i = 0; i < data.length; i++) {
            TextView item = (TextView) LayoutInflater.from(popup.getContext()).inflate(R.layout._xpopup_adapter_text, list, false);
            item.setText(data[i]);
            // An iconIds array shorter than data throws here; the library checks the length and
            // hides the icon for rows past its end.
            if (iconIds != null) item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            final int position = i;
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onSelect(position, data[position]);
                    if (popup.popupInfo.autoDismiss) popup.dismiss();
                }
            });
            list.addView(item);
        }
    }
}
