// Stand-in for the popup library (com.lxj.xpopup fork): a list of texts across the bottom of the
// screen, with an optional title; a tap reports the row's index and text, then closes the popup.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    String title;
    String[] data;
    OnSelectListener selectListener;

    public BottomListPopupView(Context context) {
        super(context);
    }

    public BottomListPopupView setStringData(String title, String[] data) {
        this.title = title;
        this.data = data;
        return this;
    }

    public BottomListPopupView setOnSelectListener(OnSelectListener selectListener) {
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
        AttachListPopupView.bindList(this, title, data, null, selectListener);
    }
}
