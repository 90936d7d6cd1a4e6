/*
 * Shows a bottom popup with title, message, confirm and cancel texts, filled from values stored by
 * initDialog. initDialog must run before the popup is built, because initPopupContent copies the
 * strings into the views once and wires the two click targets. Taps are reported to the stored
 * OnSelectListener by index.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

/**
 * 一个带有标题的确定/取消框
 */
public class IosConfirmPopupView extends BottomPopupView implements View.OnClickListener {

    TextView tv_title, tv_content, tv_confirm, tv_Cancel;
    private String title;
    private String msg;
    private String confirm;
    private String cancel;

    public IosConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_message;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = (TextView) findViewById(R.id.tv_dialog_message_title);
        tv_content = (TextView) findViewById(R.id.tv_dialog_message_message);
        tv_confirm = (TextView) findViewById(R.id.tv_dialog_message_confirm);
        tv_Cancel = (TextView) findViewById(R.id.tv_dialog_message_cancel);
        // Fields are set without checks, so a null string shows as empty text.
        tv_title.setText(title);
        tv_content.setText(msg);
        tv_confirm.setText(confirm);
        tv_Cancel.setText(cancel);
        tv_confirm.setOnClickListener(this);
        tv_Cancel.setOnClickListener(this);
    }

    public void initDialog(String title, String msg, String confirm, String cancel, OnSelectListener mListener) {
        this.title = title;
        this.msg = msg;
        this.confirm = confirm;
        this.cancel = cancel;
        this.mListener = mListener;
    }

    private OnSelectListener mListener;


    @Override
    public void onClick(View view) {
        if (mListener != null) {
            // Matched by view id: the confirm view reports 1 and anything else, here the cancel
            // view, reports -1. This handler only notifies and never calls dismiss itself.
            if (view.getId() == R.id.tv_dialog_message_confirm) {
                mListener.onSelect(1, null);
            } else {
                mListener.onSelect(-1, null);
            }
        }

    }
}
