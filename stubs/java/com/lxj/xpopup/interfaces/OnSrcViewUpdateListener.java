// Stand-in for the popup library (com.lxj.xpopup fork): told when the image viewer turns to
// another picture, so the caller can name the thumbnail that belongs to it.
package com.lxj.xpopup.interfaces;

import com.lxj.xpopup.core.ImageViewerPopupView;

public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(ImageViewerPopupView popupView, int position);
}
