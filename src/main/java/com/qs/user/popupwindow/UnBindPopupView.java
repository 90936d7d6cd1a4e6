/*
 * Bottom sheet asking the user to confirm an unbind, with one confirm view and one cancel view.
 * The popup itself handles both clicks and tells them apart by view id. Cancel only dismisses.
 * Unbind first calls the registered OnUnbindListener, if any, then dismisses. The sheet's height
 * is capped at 85% of the window height.
 */
package com.qs.user.popupwindow;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.qs.user.R;

public class UnBindPopupView extends BottomPopupView implements View.OnClickListener {

    /**
     * Optional, since the unbind click checks it for null and still dismisses without one.
     */
    private OnUnbindListener onUnbindListener;

    public UnBindPopupView(Context context) {
        super(context);
    }

    TextView tv_unbind;


    TextView tv_cancel;

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_unbind;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Both views are stored in fields, but the click handlers below look the views up again by
        // id.
        tv_unbind = findViewById(R.id.tv_unbind);
        tv_cancel = findViewById(R.id.tv_cancel);
        // One listener object, the popup itself, serves both views, so onClick must branch on the
        // id.
        findViewById(R.id.tv_unbind).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);

    }

    @Override
    protected void onShow() {
        super.onShow();

    }

    @Override
    protected void onDismiss() {

    }

    @Override
    protected int getMaxHeight() {
        // The cap is 85% of the window height, cut down to an int. For a 2000 px window, 2000 ×
        // 0.85 = 1700, so the content is held to 1700 px.
        return (int) (XPopupUtils.getWindowHeight(getContext()) * .85f);
    }

    @Override
    public void onClick(View view) {
        // Any other id falls through both branches and does nothing.
        int id = view.getId();
        if (id == R.id.tv_cancel) {
            //取消
            dismiss();
        } else if ( id == R.id.tv_unbind) {
            //解绑
            if (onUnbindListener != null) {
                // The callback runs before dismiss, so it sees the popup while it is still shown.
                onUnbindListener.onUnbind();
            }
            dismiss();
        }
    }

    public void setOnUnbindListener(OnUnbindListener onUnbindListener) {
        this.onUnbindListener = onUnbindListener;
    }

    /**
     * Single-method callback for a confirmed unbind; it carries no data, so the caller must
     * already know what is being unbound.
     */
    public interface OnUnbindListener {
        void  onUnbind();
    }

}
