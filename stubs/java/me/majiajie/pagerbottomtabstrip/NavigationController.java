// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): the controller of a built
// tab bar; clicks and setSelect change the checked tab and tell the listeners.
package me.majiajie.pagerbottomtabstrip;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Only the selection is kept here; the library's controller also sets tab message badges and
 * titles.
 */
public class NavigationController {

    static class Tab {
        final TextView view;
        final int drawable, checkedDrawable, color, checkedColor;

        Tab(TextView view, int drawable, int checkedDrawable, int color, int checkedColor) {
            this.view = view;
            this.drawable = drawable;
            this.checkedDrawable = checkedDrawable;
            this.color = color;
            this.checkedColor = checkedColor;
        }

        void setChecked(boolean checked) {
            view.setSelected(checked);
            view.setTextColor(checked ? checkedColor : color);
            view.setCompoundDrawablesWithIntrinsicBounds(0, checked ? checkedDrawable : drawable, 0, 0);
        }
    }

    private final List<Tab> tabs;
    private final List<OnTabItemSelectedListener> listeners = new ArrayList<>();
    private int selected = -1;

    NavigationController(List<Tab> tabs) {
        this.tabs = tabs;
        for (int i = 0; i < tabs.size(); i++) {
            final int index = i;
            tabs.get(i).setChecked(false);
            tabs.get(i).view.setOnClickListener(v -> setSelect(index));
        }
        if (!tabs.isEmpty()) {
            setSelect(0);
        }
    }

    public void setSelect(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        int old = selected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        if (old >= 0) {
            tabs.get(old).setChecked(false);
        }
        selected = index;
        tabs.get(index).setChecked(true);
        for (OnTabItemSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onSelected(index, old);
        }
    }

    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        listeners.add(listener);
    }
}
