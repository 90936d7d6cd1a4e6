/*
 * Wraps a row view with chainable helpers that find a child by id and set its text, color, image
 * or visibility. Each helper does nothing when the view is missing or of the wrong type. Id 0
 * targets the row root itself. The constructor gives rows that have no background the theme's
 * selectable ripple.
 */
package com.qs.user.adapter;

import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

public class SmartViewHolder extends RecyclerView.ViewHolder {

    /**
     * Starts at -1 and changes only through setPosition.
     */
    private int mPosition = -1;

    public SmartViewHolder(View view) {
        super(view);
        if (view.getBackground() == null) {
            // set using default ripple; the padding is saved and restored around setBackgroundResource
            TypedValue outValue = new TypedValue();
            Resources.Theme theme = view.getContext().getTheme();

            // The padding is read first because a background drawable's own padding can replace
            // the view's padding.
            int paddingTop = view.getPaddingTop();
            int paddingBottom = view.getPaddingBottom();
            int paddingLeft = view.getPaddingLeft();
            int paddingRight = view.getPaddingRight();

            // If the theme does not define the attribute, no background is set and the view keeps
            // a null background.
            if (theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)) {
                view.setBackgroundResource(outValue.resourceId);
            }
            view.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        }
    }


    /**
     * @param p 设置位置
     */
    public void setPosition(int p) {
        mPosition = p;
    }

    private View findViewById(int id) {
        // Id 0 maps to the root, so helpers like visible(0) act on the whole row.
        return id == 0 ? itemView : itemView.findViewById(id);
    }


    /**
     * 为TextView设置字符串
     *
     * @param id   控件ID
     * @param text 文字
     */
    public SmartViewHolder text(int id, CharSequence text) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
        return this;
    }


    /**
     * Here res is a string resource id, and the int parameter type is what picks this overload
     * over the CharSequence one.
     */
    public SmartViewHolder text(int id, int res) {
        View view = findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(res);
        }
        return this;
    }


    /**
     * resId is a color resource, resolved through the view's context so the theme and
     * configuration apply.
     */
    public SmartViewHolder textColorId(int i, int resId) {
        View view = findViewById(i);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(view.getContext(), resId));
        }
        return this;
    }


    /**
     * 为ImageView设置图片
     *
     * @param id          控件ID
     * @param drawableRes 图片资源
     */
    public SmartViewHolder image(int id, int drawableRes) {
        View view = findViewById(id);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(drawableRes);
        }
        return this;
    }

    /**
     * GONE also removes the view's space from layout, unlike INVISIBLE.
     */
    public SmartViewHolder gone(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
        return this;
    }

    public SmartViewHolder visible(int id) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        return this;
    }


    /**
     * The cast is unchecked, so asking for the wrong view type fails with ClassCastException where
     * the caller assigns the result.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int id) {
        return (T) findViewById(id);
    }

}
