/*
 * Shows a centered confirm dialog with a title, content and either a single confirm button or a
 * cancel/confirm pair, chosen by whether a cancel label was given. setTitleContent, setColors and
 * setListener only store values. initPopupContent, run when the popup is built, reads them once to
 * fill and show views. Clicks go to OnConfirmListener or OnCancelListener, then dismiss when
 * popupInfo.autoDismiss is set.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class CenterConfirmPopupView extends CenterPopupView implements View.OnClickListener {
    String title, content, submit, cancel;
    /**
     * Color values for the four texts, passed straight to setTextColor; -100 means not set, so the
     * layout's color stays.
     */
    int titleResId = -100, contentResId = -100, confirmResId = -100, cancelResId = -100;
    TextView tv_title, tv_content, tv_confirm;
    TextView tv_cancel1, tv_confirm1;
    RelativeLayout rl_cancel_confirm;


    OnConfirmListener confirmListener;
    OnCancelListener cancelListener;

    public CenterConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_impl_center_confirm;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel1 = findViewById(R.id.tv_cancel1);
        tv_confirm1 = findViewById(R.id.tv_confirm1);
        rl_cancel_confirm = findViewById(R.id.rl_cancel_confirm);

        tv_confirm.setOnClickListener(this);
        tv_confirm1.setOnClickListener(this);
        tv_cancel1.setOnClickListener(this);
        // A null or empty title hides the title view, while an empty content or submit keeps the
        // layout's own text.
        if (!TextUtils.isEmpty(title)) tv_title.setText(title);
        else tv_title.setVisibility(GONE);

        if (!TextUtils.isEmpty(content)) tv_content.setText(content);

        // Submit text goes to both confirm views, since either may end up shown.
        if (!TextUtils.isEmpty(submit)){
            tv_confirm.setText(submit);
            tv_confirm1.setText(submit);
        }

        // A non-empty cancel label switches to the two-button row and hides the lone confirm, e.g.
        // setTitleContent("T", "C", "OK", null) shows only tv_confirm.
        if (!TextUtils.isEmpty(cancel)){
            tv_cancel1.setText(cancel);
            tv_confirm.setVisibility(GONE);
            rl_cancel_confirm.setVisibility(VISIBLE);
        }else {
            tv_confirm.setVisibility(VISIBLE);
            rl_cancel_confirm.setVisibility(GONE);
        }

        if (titleResId != -100) tv_title.setTextColor(titleResId);
        if (contentResId != -100) tv_content.setTextColor(contentResId);
        if (confirmResId != -100) {
            tv_confirm.setTextColor(confirmResId);
            tv_confirm1.setTextColor(confirmResId);
        }
        if (cancelResId != -100) tv_cancel1.setTextColor(cancelResId);

    }


    public CenterConfirmPopupView setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
        return this;
    }

    /**
     * 设置最少的参数
     */
    public CenterConfirmPopupView setTitleContent( String title,String content,String submit,String cancel){
        this.title = title;
        this.content = content;
        this.submit = submit;
        this.cancel = cancel;
        return this;
    }

    /**
     * Values are used as color ints by setTextColor, and only initPopupContent applies them, so
     * call this before the popup is built.
     */
    public CenterConfirmPopupView setColors(int titleResId,
                                            int contentResId,
                                            int confirmResId,
                                            int cancelResId) {
        this.titleResId = titleResId;
        this.contentResId = contentResId;
        this.confirmResId = confirmResId;
        this.cancelResId = cancelResId;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Both confirm views share one path; a tap with no listener set still dismisses when
        // autoDismiss is on.
        if (v == tv_confirm || v == tv_confirm1) {
            if(confirmListener!=null) confirmListener.onConfirm();
            if (popupInfo.autoDismiss) dismiss();
        } else if(v == tv_cancel1) {
            if(cancelListener!=null) cancelListener.onCancel();
            if (popupInfo.autoDismiss) dismiss();
        }
    }
}
