// Stand-in for the popup library (com.lxj.xpopup fork): reports the tapped row of a list popup.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
