/*
 * A bottom popup, built on XPopup's BottomPopupView, that inflates layout_share and offers four
 * share rows and a cancel row. onCreate looks up the rows and wires each one to call its own
 * OnItemClickListener method and then dismiss the popup. Cancel only dismisses. The listener is
 * called without a null check, so setOnItemClickListener must be called before any share row is
 * tapped. The maximum size is the whole window width and height.
 */
package com.qs.base.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.base.R;

public class ShareView extends BottomPopupView {

    LinearLayout mWechat;
    LinearLayout mFacebook;
    LinearLayout mWechatAq;
    LinearLayout mFacebookAq;
    private OnItemClickListener onItemClickListener;
    RelativeLayout mRlcancel;

    public ShareView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only after super.onCreate() has inflated the layout returned by
        // getImplLayoutId.
        mWechat = findViewById(R.id.wechat);
        mFacebook = findViewById(R.id.facebook);
        mWechatAq = findViewById(R.id.wechat_aq);
        mFacebookAq = findViewById(R.id.facebook_aq);
        mRlcancel = findViewById(R.id.rl_cancel);

        mWechat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback runs before dismiss(), while the popup is still attached.
                onItemClickListener.mWechat();
                dismiss();
            }
        });

        mFacebook.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.mFacebook();
                dismiss();
            }
        });

        mWechatAq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.mWechatAq();
                dismiss();
            }
        });

        mFacebookAq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.mFacebookAq();
                dismiss();
            }
        });

        // Cancel never touches the listener, so it works even when none is set.
        mRlcancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * There is one callback per share row, each named after the field of the row it serves.
     */
    public interface OnItemClickListener {
        void mWechat();
        void mFacebook();
        void mWechatAq();
        void mFacebookAq();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_share;
    }

    @Override
    protected int getMaxWidth() {
        // Returning the full window width lets the popup span the entire window.
        return XPopupUtils.getWindowWidth(getContext());
    }


    @Override
    protected int getMaxHeight() {
        return XPopupUtils.getWindowHeight(getContext());
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

}
