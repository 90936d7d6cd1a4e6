/*
 * Builds a two-button prompt dialog from the dialog_common layout through a fluent Builder.
 * create() inflates the layout and copies the title, message and positive label in only when they
 * are non-empty; otherwise the layout's own text stays. It then wires each button to dismiss the
 * dialog before calling its listener. The dialog is shown inside create(), and its window width is
 * set to the screen width minus 48 dp. Two static helpers supply the screen width and the dp
 * conversion.
 */
package com.qs.base.views;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.qs.base.R;

public class CommonPromptDialog extends Dialog{

    public CommonPromptDialog(Context context) {
        super(context);
    }

    public static class Builder{

        /**
         * Used for inflating, building the dialog and measuring the screen, so it must be an
         * Activity (see getScreenWidth).
         */
        private Context context;
        private String title;
        private String message;
        private String positiveButtonContent;
        private View.OnClickListener positiveButtonListener;
        private String negativeButtonContent;
        private View.OnClickListener negativeButtonListener;
        /**
         * All four visibility flags default to true, so every view is shown unless a flag is
         * false.
         */
        private boolean titleVisible = true;
        private boolean messageVisible = true;
        private boolean positiveButtonVisible = true;
        private boolean negativeButtonVisible = true;

        public Builder(Context context){
            this.context = context;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setMessage(String message){
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String content,View.OnClickListener listener){
            this.positiveButtonContent = content;
            this.positiveButtonListener = listener;
            return this;
        }

        /**
         * Sets only the listener; the label stays whatever was set before or the layout's own
         * text.
         */
        public Builder setPositiveButton(View.OnClickListener listener){
            this.positiveButtonListener = listener;
            return this;
        }

        /**
         * Sets only the listener, so the cancel button keeps the layout's label.
         */
        public Builder setNegativeButton(View.OnClickListener listener){
            this.negativeButtonListener = listener;
            return this;
        }

        public CommonPromptDialog create(){
            LayoutInflater inflater = LayoutInflater.from(context);
            View layout = inflater.inflate(R.layout.dialog_common,null);
            CommonPromptDialog dialog = new CommonPromptDialog(context);
            dialog.setContentView(layout);
            // The transparent window background lets the inflated layout supply the dialog's
            // visible background.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            TextView title = layout.findViewById(R.id.title_tv);
            if(!TextUtils.isEmpty(this.title)) title.setText(this.title);
            TextView content = layout.findViewById(R.id.content_tv);
            if(!TextUtils.isEmpty(this.message)) content.setText(this.message);
            TextView confirm = layout.findViewById(R.id.confirm_button);
            if(!TextUtils.isEmpty(this.positiveButtonContent)) confirm.setText(this.positiveButtonContent);
            // The dialog is dismissed before the listener runs, so the listener cannot keep it
            // open by doing nothing.
            confirm.setOnClickListener(v-> {
                    dialog.dismiss();
                    if (this.positiveButtonListener != null)
                        this.positiveButtonListener.onClick(v);
            });
            TextView cancel = layout.findViewById(R.id.cancel_button);
            if(!TextUtils.isEmpty(this.negativeButtonContent)) cancel.setText(this.negativeButtonContent);
            cancel.setOnClickListener(v-> {
                    dialog.dismiss();
                    if (this.negativeButtonListener != null)
                        this.negativeButtonListener.onClick(v);
            });
            title.setVisibility(this.titleVisible ? View.VISIBLE : View.GONE);
            content.setVisibility(this.messageVisible ? View.VISIBLE : View.GONE);
            confirm.setVisibility(this.positiveButtonVisible ? View.VISIBLE : View.GONE);
            cancel.setVisibility(this.negativeButtonVisible ? View.VISIBLE : View.GONE);
            // The width is applied after show(); for example a 1080 px screen at density 3 gives
            // 1080 - 144 = 936 px.
            dialog.show();
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = getScreenWidth(this.context) - dp2px(48);
            dialog.getWindow().setAttributes(lp);
            return dialog;
        }

    }

    /**
     * The context is cast to Activity, so any other Context type throws ClassCastException here.
     */
    public static int getScreenWidth(Context context){
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;
    }

    public static int dp2px(float dp){
        // Uses the system display density and rounds to the nearest pixel, for example 48 dp at
        // density 2.75 gives 132 + 0.5, truncated to 132.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

}
