// Stand-in for the popup library (com.lxj.xpopup fork): told when a popup has shown and when it
// has been dismissed.
package com.lxj.xpopup.interfaces;

public interface XPopupCallback {
    void onShow();

    void onDismiss();
}
