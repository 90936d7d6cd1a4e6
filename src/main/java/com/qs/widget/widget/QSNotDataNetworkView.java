/*
 * Shows a placeholder made of an image, a message and a retry button, inflated from a layout, and
 * passes taps on the retry button to a registered OnRetryClickListener. Each setter changes one
 * child view and returns this view, so calls can be chained after construction.
 */
package com.qs.widget.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qs.widget.R;

public class QSNotDataNetworkView extends LinearLayout {
    ImageView iv_image;
    TextView tv_retry;
    TextView tv_content;
    public QSNotDataNetworkView(Context context) {
        super(context);
        init(context);
    }

    public QSNotDataNetworkView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QSNotDataNetworkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * All three constructors end here, so the child references are filled in before any setter can
     * run, and every setter relies on them.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_qs_not_network_widget, this);
        iv_image = findViewById(R.id.iv_image);
        tv_retry = findViewById(R.id.tv_retry);
        tv_content = findViewById(R.id.tv_content);
        // The listener field is read when the tap happens, so a listener registered after init
        // still gets taps; with none set, a tap does nothing.
        tv_retry.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {listener.onRetryClick();}
            }
        });
    }

    public QSNotDataNetworkView setImage(int image){
        iv_image.setImageResource(image);
        return this;
    }

    public QSNotDataNetworkView setContentColor(int color){
        tv_content.setTextColor(color);
        return this;
    }

    public QSNotDataNetworkView setContent(String content){
        tv_content.setText(content);
        return this;
    }

    public QSNotDataNetworkView setRetry(String text){
        tv_retry.setText(text);
        return this;
    }

    /**
     * textColor is a color value, while backgroundImage is a drawable resource id passed to
     * setBackgroundResource.
     */
    public QSNotDataNetworkView setRetryColor(int textColor, int backgroundImage){
        tv_retry.setTextColor(textColor);
        tv_retry.setBackgroundResource(backgroundImage);
        return this;
    }

    /**
     * Takes a View visibility constant such as VISIBLE, INVISIBLE or GONE.
     */
    public QSNotDataNetworkView setRetryVisibility(int visibility){
        tv_retry.setVisibility(visibility);
        return this;
    }


    //重试点击事件
    public interface OnRetryClickListener {
        void onRetryClick();
    }
    public OnRetryClickListener listener;
    /**
     * Replaces any earlier listener; passing null makes retry taps do nothing.
     */
    public void setOnRetryClickListener(OnRetryClickListener listener) {
        this.listener= listener;
    }
    public QSNotDataNetworkView getInstance(){return this;}

}
