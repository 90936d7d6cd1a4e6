// Stand-in for the popup library (com.lxj.xpopup fork): the cancel button of a confirm popup.
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
