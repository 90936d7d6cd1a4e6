// Stand-in for the popup library (com.lxj.xpopup fork): a full-width popup under the builder's
// atView.
package com.lxj.xpopup.impl;

import android.content.Context;

import com.lxj.xpopup.core.AttachPopupView;

public abstract class PartShadowPopupView extends AttachPopupView {

    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        LayoutParams params = (LayoutParams) popupContentView.getLayoutParams();
        params.width = LayoutParams.MATCH_PARENT;
        params.leftMargin = 0;
    }
}
