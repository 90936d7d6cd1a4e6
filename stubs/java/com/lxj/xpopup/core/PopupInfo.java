// Stand-in for the popup library (com.lxj.xpopup fork): the options an XPopup.Builder gives the
// popups it builds.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    /** Whether a popup closes itself after a choice was reported. */
    public Boolean autoDismiss = true;
    /** The view an attached popup shows under. */
    public View atView;
    /** Whether the shade also covers the status bar. */
    public Boolean hasStatusBarShadow = false;
    public XPopupCallback xPopupCallback;
}
