package com.qs.base.views;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.qs.base.R;

/**
 * "Get code" button. A tap starts a 60 second countdown shown in the text, during which further
 * taps are ignored; at the end, or on resetState(), the label comes back.
 */
public class CountdownView extends TextView {
    private static final int SECONDS = 60;
    private CountDownTimer timer;

    public CountdownView(Context context) {
        super(context);
        init();
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        if (TextUtils.isEmpty(getText())) setText(R.string.base_get_code);
    }

    @Override
    public boolean performClick() {
        if (timer != null) return true;
        timer = new CountDownTimer(SECONDS * 1000L, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                setText(getContext().getString(R.string.base_countdown_seconds, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                resetState();
            }
        }.start();
        return super.performClick();
    }

    /**
     * Stops the countdown and shows the label again.
     */
    public void resetState() {
        if (timer != null) timer.cancel();
        timer = null;
        setText(R.string.base_get_code);
    }

    @Override
    protected void onDetachedFromWindow() {
        resetState();
        super.onDetachedFromWindow();
    }
}
