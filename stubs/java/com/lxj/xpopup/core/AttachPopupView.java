// Stand-in for the popup library (com.lxj.xpopup fork): a popup under the builder's atView, at its
// left edge.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        int[] anchor = new int[2], parent = new int[2];
        popupInfo.atView.getLocationInWindow(anchor);
        ((View) getParent()).getLocationInWindow(parent);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = anchor[0] - parent[0];
        params.topMargin = anchor[1] - parent[1] + popupInfo.atView.getHeight();
        popupContentView.setLayoutParams(params);
    }
}
