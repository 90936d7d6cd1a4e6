// Stand-in for the popup library (com.lxj.xpopup fork): the confirm button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
