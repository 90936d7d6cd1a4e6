/*
 * Builds a prompt dialog from the dialog_common layout. Callers set the title, message and button
 * callbacks on Builder. Then create() inflates the layout, fills in the texts, wires both buttons,
 * shows the dialog and sets its window width. The two static helpers supply that width: the screen
 * width in pixels minus 48dp. The screen-width helper requires the context to be an Activity.
 */
package com.qs.main.popupwindow;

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

import com.qs.main.R;

public class CommonPromptDialog extends Dialog {

    public CommonPromptDialog(Context context) {
        super(context);
    }

    public static class Builder {

        private Context context;
        private String title, message, positiveButtonContent, negativeButtonContent;
        /**
         * create() applies these four flags as VISIBLE or GONE after filling the views.
         */
        private boolean titleVisible = true, messageVisible = true, positiveButtonVisible = true, negativeButtonVisible = true;

        /**
         * Either listener may be null; the button then only dismisses the dialog.
         */
        private View.OnClickListener positiveButtonListener, negativeButtonListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setPositiveButton(String positiveButtonContent, View.OnClickListener listener) {
            this.positiveButtonContent = positiveButtonContent;
            this.positiveButtonListener = listener;
            return this;
        }

        /**
         * Changes only the callback, so any label set earlier is kept.
         */
        public Builder setPositiveButton(View.OnClickListener listener) {
            this.positiveButtonListener = listener;
            return this;
        }

        public Builder setNegativeButton(View.OnClickListener listener) {
            this.negativeButtonListener = listener;
            return this;
        }

        /**
         * Each call inflates a new layout and returns a new dialog that is already showing.
         */
        public CommonPromptDialog create() {
            View layout = LayoutInflater.from(context).inflate(R.layout.dialog_common, null);
            final CommonPromptDialog dialog = new CommonPromptDialog(context);
            dialog.setContentView(layout);
            // The transparent window background lets only the inflated layout's own drawing show,
            // instead of the default dialog frame.
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            // title
            TextView titleTv = (TextView) layout.findViewById(R.id.title_tv);
            // A null or empty title leaves the layout's default text in place; the same rule holds
            // for the message and both button labels.
            if (!TextUtils.isEmpty(title))
                titleTv.setText(title);

            // message
            TextView messageTv = (TextView) layout.findViewById(R.id.content_tv);
            if (!TextUtils.isEmpty(message))
                messageTv.setText(message);

            // positive button
            TextView positiveButton = (TextView) layout.findViewById(R.id.confirm_button);
            if (!TextUtils.isEmpty(positiveButtonContent)) {
                positiveButton.setText(positiveButtonContent);
            }
            // The dialog is dismissed before the callback runs, so the callback sees a closing
            // dialog.
            positiveButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (positiveButtonListener != null) {
                    positiveButtonListener.onClick(v);
                }
            });

            // negative button
            TextView negativeButton = (TextView) layout.findViewById(R.id.cancel_button);
            if (!TextUtils.isEmpty(negativeButtonContent))
                negativeButton.setText(negativeButtonContent);
            negativeButton.setOnClickListener(v -> {
                dialog.dismiss();
                if (null != negativeButtonListener) {
                    negativeButtonListener.onClick(v);
                }
            });

            // Visibility is applied after the texts and listeners, so a hidden part is still fully
            // set up.
            titleTv.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
            messageTv.setVisibility(messageVisible ? View.VISIBLE : View.GONE);
            positiveButton.setVisibility(positiveButtonVisible ? View.VISIBLE : View.GONE);
            negativeButton.setVisibility(negativeButtonVisible ? View.VISIBLE : View.GONE);

            dialog.show();

            // The width is set after show(), on the shown window's attributes. For example, a
            // screen 1080px wide at density 3 gives 1080 - 144 = 936px.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.width = getScreenWidth(context) - dp2px(48);
            dialog.getWindow().setAttributes(lp);

            return dialog;
        }
    }

    /**
     * The context must be an Activity; the cast fails for any other Context. The result is the
     * default display's width in pixels.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics outMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.widthPixels;
    }

    public static int dp2px(float dpValue) {
        Resources r = Resources.getSystem();
        // Uses the system density, not the context's, and adds 0.5 so the int cast rounds. For
        // example, 48dp at density 3 gives 144.5, which becomes 144px.
        float px = r.getDisplayMetrics().density * dpValue + 0.5f;
        return (int) px;
    }
}
