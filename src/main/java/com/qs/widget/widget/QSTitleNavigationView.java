/*
 * Inflates the bar into itself, keeps its parts, and registers itself as the click handler of the
 * left group and the three right views. onClick turns the tapped view into 1 or 2 and tells the
 * listener if one is set. Then, for 1 only, it finishes the activity given to setAutoFinish. Each
 * setter changes one part and returns this; getInstance also returns this, so a binding field can
 * start a chain.
 */
package com.qs.widget.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.qs.widget.R;

/**
 * Title bar: back icon and left text, centered title, and on the right a text, a button or an
 * image. Every setter returns this, so calls can be chained. Clicks are reported to the listener
 * as 1 for the left part and 2 for any right element.
 */
public class QSTitleNavigationView extends FrameLayout implements View.OnClickListener {
    View ll_left;
    ImageView iv_back;
    TextView tv_left;
    TextView tv_center;
    TextView tv_right;
    TextView tv_right_button;
    ImageView iv_right;
    /**
     * Null until setAutoFinish is called; while it is null, a left tap only reaches the listener.
     */
    Activity autoFinishActivity;

    public QSTitleNavigationView(Context context) {
        super(context);
        init(context);
    }

    public QSTitleNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QSTitleNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_qs_title_navigation_widget, this);
        ll_left = findViewById(R.id.ll_left);
        iv_back = findViewById(R.id.iv_back);
        tv_left = findViewById(R.id.tv_left);
        tv_center = findViewById(R.id.tv_center);
        tv_right = findViewById(R.id.tv_right);
        tv_right_button = findViewById(R.id.tv_right_button);
        iv_right = findViewById(R.id.iv_right);
        ll_left.setOnClickListener(this);
        tv_right.setOnClickListener(this);
        tv_right_button.setOnClickListener(this);
        iv_right.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every view other than the left group counts as 2, so a listener cannot tell which right
        // element was tapped.
        int position = v == ll_left ? 1 : 2;
        // The listener runs before the activity is finished on a left tap.
        if (listener != null) listener.onTitleClick(position);
        if (position == 1 && autoFinishActivity != null) autoFinishActivity.finish();
    }

    /**
     * The left part finishes this activity when tapped.
     */
    public QSTitleNavigationView setAutoFinish(Activity activity) {
        autoFinishActivity = activity;
        return this;
    }

    /**
     * Takes a resource id, passed to setBackgroundResource, not a colour value.
     */
    public QSTitleNavigationView setBackBackgroud(int colorRes) {
        setBackgroundResource(colorRes);
        return this;
    }

    public QSTitleNavigationView setBackImageView(int drawableRes) {
        iv_back.setImageResource(drawableRes);
        return this;
    }

    public QSTitleNavigationView setTitleLeftText(String text) {
        tv_left.setText(text);
        return this;
    }

    public QSTitleNavigationView setTitleCenterText(String text) {
        tv_center.setText(text);
        return this;
    }

    /**
     * Takes a colour value, not a resource id.
     */
    public QSTitleNavigationView setTitleCenterTextColor(int color) {
        tv_center.setTextColor(color);
        return this;
    }

    public QSTitleNavigationView setTitleCenterTextStyle(int typefaceStyle) {
        // defaultFromStyle takes a Typeface style such as Typeface.BOLD and swaps the font for the
        // default family in that style.
        tv_center.setTypeface(Typeface.defaultFromStyle(typefaceStyle));
        return this;
    }

    /**
     * Colours the left, center and right texts.
     */
    public QSTitleNavigationView setTextColor(int color) {
        // The right button keeps its own text colour.
        tv_left.setTextColor(color);
        tv_center.setTextColor(color);
        tv_right.setTextColor(color);
        return this;
    }

    public QSTitleNavigationView setTitleRightText(String text) {
        tv_right.setText(text);
        return this;
    }

    public QSTitleNavigationView setTitleRightTextColor(int color) {
        tv_right.setTextColor(color);
        return this;
    }

    public QSTitleNavigationView setTitleRightTextSize(int sp) {
        // The size is read as sp, so 14 gives 14sp at any screen density.
        tv_right.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return this;
    }

    public QSTitleNavigationView setTitleRightVisible(int visibility) {
        // Takes a View visibility constant: VISIBLE, INVISIBLE or GONE.
        tv_right.setVisibility(visibility);
        return this;
    }

    public QSTitleNavigationView setTitleRightImageVisible() {
        // Only shows the image; no setter here hides it again.
        iv_right.setVisibility(VISIBLE);
        return this;
    }

    public QSTitleNavigationView setTitleRightButtonText(String text) {
        tv_right_button.setText(text);
        return this;
    }

    public QSTitleNavigationView setTitleRightButtonBg(int drawableRes) {
        tv_right_button.setBackgroundResource(drawableRes);
        return this;
    }

    public QSTitleNavigationView setTitleRightButtonVisibility(int visibility) {
        tv_right_button.setVisibility(visibility);
        return this;
    }

    //标题栏点击事件
    public interface OnTitleClickListener {
        void onTitleClick(int position);
    }
    /**
     * Null until setOnTitleClickListener is called; onClick checks for that.
     */
    OnTitleClickListener listener;
    public QSTitleNavigationView setOnTitleClickListener(OnTitleClickListener listener) {
        this.listener = listener;
        return this;
    }
    public QSTitleNavigationView getInstance(){return this;}
}
