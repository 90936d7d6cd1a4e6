/*
 * Shows a bottom sheet with an optional title, a content line and a confirm line, and reports taps
 * on them to an OnSelectListener. Callers store text with setTitleContent and styles with setText
 * or setContentColor before the popup is built. initPopupContent then reads those fields once,
 * applies fixed defaults and any stored overrides, and wires the clicks. setTitle, setContent and
 * setConfirm instead act on the views directly. Each click maps to an index passed to onSelect,
 * and the popup dismisses itself when popupInfo.autoDismiss is set.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomConfirmPopupView extends BottomPopupView implements View.OnClickListener{
    /**
     * Bound in initPopupContent and null until then.
     */
    TextView tv_title, tv_content, tv_confirm;
    OnSelectListener onSelectListener;
    String content, title, submit;
    /**
     * Style fields written by setText, and contentColor also by setContentColor; zero means unset,
     * so a color value of 0 cannot be applied through them.
     */
    private float titleSize;
    private int titleColor;
    private float contentSize;
    private int contentColor;
    private float confirmSize;
    private int confirmColor;

    public BottomConfirmPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_bottom_imp_confirm;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        tv_confirm = findViewById(R.id.tv_confirm);


        // These fixed colors and sizes are applied on every init and override the layout, unless
        // setText or setContentColor stored a nonzero value, which then wins. The
        // setTitle, setContent and setConfirm styling calls write straight to these views, so they
        // only work after this method has found them.
        tv_content.setTextColor(Color.parseColor("#FF4C43"));
        tv_title.setTextColor(Color.parseColor("#999999"));
        tv_confirm.setTextColor(Color.parseColor("#666666"));

        tv_title.setTextSize(15.0f);
        tv_content.setTextSize(16.0f);
        tv_confirm.setTextSize(16.0f);

        // A stored value replaces the fixed default only when nonzero, e.g. setText(0, 0, 18f, 0,
        // 0, 0) keeps the title at 15 and sets the content to 18.
        if(titleSize!=0)tv_title.setTextSize(titleSize);
        if(titleColor!=0)tv_title.setTextColor(titleColor);
        if(contentSize!=0)tv_content.setTextSize(contentSize);
        if(contentColor!=0)tv_content.setTextColor(contentColor);
        if(confirmSize!=0)tv_confirm.setTextSize(confirmSize);
        if(confirmColor!=0)tv_confirm.setTextColor(confirmColor);

        tv_confirm.setOnClickListener(this);
        tv_content.setOnClickListener(this);
        // Only a null title hides the whole title row; an empty string leaves the row visible with
        // blank text.
        if(title==null)findViewById(R.id.layout_title).setVisibility(GONE);
        else tv_title.setText(title);
        // Set without checks, so a null content or submit shows as empty text.
        tv_content.setText(content);
        tv_confirm.setText(submit);

    }

    /**
     * 设置最少的参数
     */
    public BottomConfirmPopupView setTitleContent( String title,String content,String submit){
        this.title = title;
        this.content = content;
        this.submit = submit;
        return this;
    }

    /**
     * content文本颜色
     */
    public BottomConfirmPopupView setContentColor(int textColor) {
        this.contentColor = textColor;
        // Stores the color for the next initPopupContent and also applies it at once if the view
        // exists, so it works before or after the popup is built.
        if(tv_content!=null)tv_content.setTextColor(textColor);
        return this;
    }

    /**
     * 设置确定和取消的监听
     */
    public BottomConfirmPopupView setListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
        return this;
    }


    /**
     * Only stores values; they reach the views on the next initPopupContent, not on views already
     * built.
     */
    public BottomConfirmPopupView setText(float titleSize,int titleColor,float contentSize,int contentColor,float confirmSize,int confirmColor){
        this.titleSize = titleSize;
        this.titleColor = titleColor;
        this.contentSize = contentSize;
        this.contentColor = contentColor;
        this.confirmSize = confirmSize;
        this.confirmColor = confirmColor;
        return this;
    }


    /**
     * 设置标题文本大小、颜色和粗体
     */
    public BottomConfirmPopupView setTitle(float textSize,int textColor,boolean bold) {
        // A zero size or color leaves the current value, and bold can only be switched on here,
        // since false leaves the typeface as it is.
        if(textSize!=0)tv_title.setTextSize(textSize);
        if(textColor!=0)tv_title.setTextColor(textColor);
        if(bold) tv_title.setTypeface(Typeface.DEFAULT_BOLD);
        return this;
    }

    /**
     * 设置内容文本大小、颜色和粗体
     */
    public BottomConfirmPopupView setContent(float textSize,int textColor,boolean bold) {
        if(textSize!=0)tv_content.setTextSize(textSize);
        if(textColor!=0) tv_content.setTextColor(textColor);
        if(bold) tv_content.setTypeface(Typeface.DEFAULT_BOLD);
        return this;
    }
    /**
     * 设置确定按钮文本大小、颜色和粗体
     */
    public BottomConfirmPopupView setConfirm(float textSize,int textColor,boolean bold) {
        if(textSize!=0) tv_confirm.setTextSize(textSize);
        if(textColor!=0) tv_confirm.setTextColor(textColor);
        if(bold) tv_confirm.setTypeface(Typeface.DEFAULT_BOLD);

        return this;
    }


    @Override
    public void onClick(View v) {
        if (onSelectListener != null) {
            // A content tap reports 0, a confirm tap reports 1, and any other view routed here
            // reports -1; with no listener the click does nothing and no dismiss happens.
            if (v == tv_content) {
                onSelectListener.onSelect(0,null);
                if (popupInfo.autoDismiss) dismiss();
            } else if (v == tv_confirm) {
                onSelectListener.onSelect(1,null);
                if (popupInfo.autoDismiss) dismiss();
            } else {//cancel
                onSelectListener.onSelect(-1,null);
                if (popupInfo.autoDismiss) dismiss();
            }
        }
    }
}
