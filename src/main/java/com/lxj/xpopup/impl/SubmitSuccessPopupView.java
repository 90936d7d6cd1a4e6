/*
 * Shows a centered success message with an optional image and dismisses itself after a delay.
 * setTitle, setImage and setDelayMillis store values that initPopupContent reads once, and
 * initPopupContent also starts the dismiss timer.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * 描述：提交成功提示框，延时后自动消失
 */
public class SubmitSuccessPopupView extends CenterPopupView {
    private TextView tv_title;//内容
    private ImageView iv_image;
    private String title;
    /**
     * -1 means no image; any other value is applied as a background resource.
     */
    private int resId = -1;
    /**
     * Read when initPopupContent runs, so setDelayMillis must be called before the popup is built.
     */
    private int delayMillis = 2*1000;

    public SubmitSuccessPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_impl_submit_success;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = findViewById(R.id.tv_title);
        iv_image = findViewById(R.id.iv_image);
        tv_title.setText(title);
        if (resId != -1) iv_image.setBackgroundResource(resId);
        // new Handler() binds to the looper of the thread running initPopupContent; with the
        // default 2*1000 the popup closes 2000 ms after its content is set up.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, delayMillis);

    }


    /**
     * 设置内容
     */
    public SubmitSuccessPopupView setTitle(String content) {
        this.title = content;
        return this;
    }

    /**
     * 设置图片
     */
    public SubmitSuccessPopupView setImage(int resId) {
        this.resId = resId;
        return this;
    }

    /**
     * 设置消失等待时间
     */
    public SubmitSuccessPopupView setDelayMillis(int delayMillis) {
        this.delayMillis = delayMillis;
        return this;
    }

}
