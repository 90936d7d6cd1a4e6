// Stand-in for the popup library (com.lxj.xpopup fork): a spinning wheel with a title in the
// middle of the screen.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.R;
import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {
    private String title;

    public LoadingPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout._xpopup_center_impl_loading;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
    }

    /** Read when the popup shows. */
    public LoadingPopupView setTitle(String title) {
        this.title = title;
        return this;
    }
}
