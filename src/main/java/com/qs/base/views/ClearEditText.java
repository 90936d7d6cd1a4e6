/*
 * An EditText that shows a clear icon in its right compound drawable slot while it has focus and
 * is not empty; tapping that icon empties the text and calls an optional OnClearListener. The view
 * registers itself, through super, as its own touch, focus and text listener. It overrides the
 * public setters for touch and focus listeners so they only store the caller's listener, which it
 * calls after its own handling. Whether the icon is shown is tracked by the drawable's own visible
 * flag.
 */
package com.qs.base.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.qs.base.R;

public final class ClearEditText extends EditText implements
        View.OnTouchListener, View.OnFocusChangeListener, TextWatcher {

    public interface OnClearListener {
        void onClear();
    }

    /**
     * 删除按钮的引用
     */
    private Drawable mClearIcon;
    private OnFocusChangeListener mOnFocusChangeListener;
    private OnTouchListener mOnTouchListener;

    private OnClearListener mListener;

    public ClearEditText(Context context) {
        super(context, null);
        initialize(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize(context);
    }

    @SuppressWarnings("deprecation")
    private void initialize(Context context) {
        mClearIcon = ContextCompat.getDrawable(context, R.mipmap.icon_input_del);
        mClearIcon = DrawableCompat.wrap(mClearIcon);
        // An icon narrower than 10 px still gets bounds 10 px wide, while its height stays
        // intrinsic.
        if (mClearIcon.getIntrinsicWidth() > 10) {
            mClearIcon.setBounds(0, 0, mClearIcon.getIntrinsicWidth(),
                    mClearIcon.getIntrinsicHeight());
        } else {
            mClearIcon.setBounds(0, 0, 10,
                    mClearIcon.getIntrinsicHeight());
        }
        // Drawables start out visible, so this call goes past the early return and clears the
        // right drawable slot.
        setClearIconVisible(false);
        // The super setters are used because the overrides below only store listeners; registering
        // through them would not install this view.
        super.setOnTouchListener(this);
        super.setOnFocusChangeListener(this);
        super.addTextChangedListener(this);
    }

    private void setClearIconVisible(boolean visible) {
        // The early return skips rebuilding the compound drawables on every keystroke when
        // visibility does not change.
        if (mClearIcon.isVisible() == visible) return;
        mClearIcon.setVisible(visible, false);
        final Drawable[] compoundDrawables = getCompoundDrawables();
        // Left, top and bottom drawables are kept; only the right slot is swapped.
        setCompoundDrawables(compoundDrawables[0], compoundDrawables[1],
                visible ? mClearIcon : null, compoundDrawables[3]);
    }

    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener l) {
        mOnFocusChangeListener = l;
    }

    @Override
    public void setOnTouchListener(OnTouchListener l) {
        mOnTouchListener = l;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && getText() != null) {
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
        if (mOnFocusChangeListener != null)
            mOnFocusChangeListener.onFocusChange(v, hasFocus);
    }

    /**
     * 点击清除图标时清空文本，否则交给外部设置的触摸监听器处理
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final int x = (int) event.getX();
        // The hit zone is everything right of width minus right padding minus icon width, for
        // example width 600, padding 20 and icon 48 give x > 532.
        if (mClearIcon.isVisible()
                && x > getWidth() - getPaddingRight()
                - mClearIcon.getIntrinsicWidth()) {
            // Every event in the zone is consumed, but the text is cleared only on ACTION_UP.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                setText("");
                if (mListener != null)
                    mListener.onClear();
            }
            return true;
        }
        // Outside the zone, the caller's touch listener decides; with none, the event is not
        // consumed.
        return (mOnTouchListener != null
                && mOnTouchListener.onTouch(v, event));
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only a focused view updates the icon, so text set on an unfocused view leaves it hidden.
        if (isFocused()) {
            setClearIconVisible(s.length() > 0);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    public void setListener(OnClearListener listener) {
        this.mListener = listener;
    }

}
