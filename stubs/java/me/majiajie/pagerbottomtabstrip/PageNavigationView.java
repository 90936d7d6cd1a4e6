// Stand-in for PagerBottomTabStrip (me.majiajie.pagerbottomtabstrip): a bottom bar of tabs,
// each a view showing its icon and title, built through material().
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class PageNavigationView extends LinearLayout {

    public PageNavigationView(Context context) {
        this(context, null);
    }

    public PageNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    public class MaterialBuilder {
        private final List<Object[]> items = new ArrayList<>();
        private int defaultColor = 0xFF8C8C8C;

        public MaterialBuilder addItem(int drawable, int checkedDrawable, String title, int checkedColor) {
            items.add(new Object[]{drawable, checkedDrawable, title, checkedColor});
            return this;
        }

        public MaterialBuilder setDefaultColor(int color) {
            defaultColor = color;
            return this;
        }

        /**
         * Each tab is a plain TextView with its icon above the title; the library's material items
         * are its own views, with message badges.
         */
        public NavigationController build() {
            removeAllViews();
            List<NavigationController.Tab> tabs = new ArrayList<>();
            for (Object[] item : items) {
                TextView view = new TextView(getContext());
                view.setText((String) item[2]);
                view.setGravity(Gravity.CENTER);
                addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                tabs.add(new NavigationController.Tab(view, (Integer) item[0], (Integer) item[1],
                        defaultColor, (Integer) item[3]));
            }
            return new NavigationController(tabs);
        }
    }
}
