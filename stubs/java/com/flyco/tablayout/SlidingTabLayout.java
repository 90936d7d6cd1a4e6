// Stand-in for FlycoTabLayout (com.flyco.tablayout.SlidingTabLayout): a row of title tabs bound
// to a ViewPager; a tab click switches the pager and paging moves the checked tab.
package com.flyco.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabsContainer;
    private ViewPager viewPager;
    private String[] titles;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Titles come from the adapter's getPageTitle. */
    public void setViewPager(ViewPager vp) {
        setViewPager(vp, null);
    }

    /**
     * A null or short titles array is taken as it is, giving adapter-count tabs or fewer tabs,
     * whereas FlycoTabLayout throws IllegalStateException when titles are empty or their count
     * differs from the adapter's.
     */
    public void setViewPager(ViewPager vp, String[] titles) {
        this.viewPager = vp;
        this.titles = titles;
        // Each call adds another listener, while the library removes its own listener before
        // adding it again.
        vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateTabSelection(position);
            }
        });
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        int count = titles != null ? titles.length : viewPager.getAdapter().getCount();
        for (int i = 0; i < count; i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(titles != null ? titles[i] : viewPager.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (10 * getResources().getDisplayMetrics().density);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(v -> setCurrentTab(position));
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        updateTabSelection(viewPager.getCurrentItem());
    }

    public void setCurrentTab(int currentTab) {
        viewPager.setCurrentItem(currentTab);
        updateTabSelection(currentTab);
    }

    /**
     * Only the selected state and text colour change: no indicator is drawn and the strip is not
     * scrolled to bring the tab into view, both of which FlycoTabLayout does.
     */
    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.BLACK : Color.GRAY);
        }
    }
}
