/*
 * Bottom sheet offering three share targets, each reported to an OnSelectListener by position: 0,
 * 1 or 2, always with null text. The listener comes from the constructor but sits in a public
 * field that can be replaced later, since each click reads it again. With no listener, a tap does
 * nothing and the sheet stays open. With one, the listener runs first and the sheet is dismissed
 * afterwards.
 */
package com.qs.user.popupwindow;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.qs.user.R;

public class SharePopupView extends BottomPopupView {

    /**
     * Read on every click, so a value assigned after construction takes effect on the next tap.
     */
    public  OnSelectListener mListener;

    public SharePopupView(Context context, OnSelectListener mListener) {
        super(context);
        this.mListener =mListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_share;
    }

    @Override
    protected void initPopupContent() {
        // The base setup runs first so the layout from getImplLayoutId is inflated before the
        // views are looked up by id.
        super.initPopupContent();
        findViewById(R.id.tv_wechart).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null)
                {
                    // Position 0 belongs to the view with id tv_wechart, and the text argument is
                    // always null here.
                    mListener.onSelect(0,null);
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_friend).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null)
                {
                    // Position 1 belongs to tv_friend.
                    mListener.onSelect(1,null);
                    dismiss();
                }
            }
        });
        findViewById(R.id.tv_pay).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener != null)
                {
                    // Position 2 belongs to tv_pay, the last of the three indices the listener can
                    // receive.
                    mListener.onSelect(2,null);
                    dismiss();
                }
            }
        });
    }

}
