/*
 * Shows a centered popup with one line of text; setTitle stores it and initPopupContent copies it
 * into tv_title once when the popup is built, so later setTitle calls leave a built view
 * unchanged.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class ToastPopupView extends CenterPopupView {
    private TextView tv_title;//内容
    private String title;

    public ToastPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_impl_toast;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);

    }


    /**
     * 设置内容
     */
    public ToastPopupView setTitle(String content) {
        this.title = content;
        return this;
    }
}
