/*
 * Lays items out as pages of rows by columns placed side by side, each page as wide as the inner
 * width. Scrolling changes one horizontal offset, offsetX. Each layout and each scroll step reruns
 * fill, which scraps all views and adds back only the cells that overlap the view. After layout it
 * reports a changed page count. It reports the selected page, the one nearest to offsetX, after
 * layout, when scrolling stops, and during scrolling if that option is on. The package-private
 * page helpers let PagerGridSnapHelper compute snap distances.
 */
package com.qs.home.weight;

import android.graphics.PointF;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out in pages of rows x columns side by side (item i is on page i / (rows *
 * columns)), scrolls horizontally and reports the page count and the selected page.
 */
public class PagerGridLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
    private final int rows;
    private final int columns;
    private int offsetX;
    /**
     * -1 means no count has been reported yet, so the first layout with items always reports one;
     * pageIndex starts the same way for the first selection.
     */
    private int pageCount = -1;
    private int pageIndex = -1;
    private boolean changeSelectInScrolling;
    private PageListener pageListener;
    /**
     * Set on attach; smoothScrollToPage does nothing before that.
     */
    private RecyclerView recyclerView;

    /**
     * The orientation argument is kept for its callers; pages always run horizontally.
     */
    public PagerGridLayoutManager(int rows, int columns, int orientation) {
        this.rows = rows;
        this.columns = columns;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int maxOffset() {
        // For example, 3 pages of width 1000 give 2000, the offset at which the last page fills
        // the view; zero or one page gives 0.
        return Math.max(0, (getTotalPageCount() - 1) * pageWidth());
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pulls the offset back when items were removed or the width shrank, so the view does not
        // stay past the last page.
        offsetX = Math.min(offsetX, maxOffset());
        fill(recycler, state);
        if (pageCount != getTotalPageCount()) {
            pageCount = getTotalPageCount();
            if (pageListener != null) {
                pageListener.onPageSizeChanged(pageCount);
            }
        }
        selectPage(findPageIndex());
    }

    private void fill(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int width = pageWidth();
        if (width <= 0) {
            return;
        }
        // Integer division: leftover pixels of width / columns stay empty at the right edge of
        // each page.
        int cellWidth = width / columns;
        int cellHeight = (getHeight() - getPaddingTop() - getPaddingBottom()) / rows;
        int perPage = rows * columns;
        for (int i = 0; i < state.getItemCount(); i++) {
            int index = i % perPage;
            // Each page starts one page width further right, and columns step by cellWidth. For
            // example, with 2 rows, 4 columns and width 800, item 10 is on page 1 at cell 2
            // (column 2, row 0), so left = padding + 800 + 400 - offsetX.
            int left = getPaddingLeft() + i / perPage * width + index % columns * cellWidth - offsetX;
            // Only cells that reach into the visible page are laid out.
            if (left + cellWidth <= 0 || left >= getWidth()) {
                continue;
            }
            int top = getPaddingTop() + index / columns * cellHeight;
            View child = recycler.getViewForPosition(i);
            addView(child);
            // The used width, width - cellWidth, leaves one cell of width for the child's measure.
            // The child is then placed in the full cell box whatever its measured size.
            measureChildWithMargins(child, width - cellWidth, getHeight() - cellHeight);
            layoutDecoratedWithMargins(child, left, top, left + cellWidth, top + cellHeight);
        }
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Clamped to 0..maxOffset, and only the consumed part is returned so RecyclerView stops at
        // the ends. For example, offset 1950, max 2000 and dx 100 give 50.
        int target = Math.max(0, Math.min(maxOffset(), offsetX + dx));
        int consumed = target - offsetX;
        offsetX = target;
        fill(recycler, state);
        if (changeSelectInScrolling) {
            selectPage(findPageIndex());
        }
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE) {
            selectPage(findPageIndex());
        }
    }

    private void selectPage(int index) {
        // Nothing is reported while there are no items, and a page equal to the current one is not
        // reported again.
        if (index != pageIndex && getItemCount() > 0) {
            pageIndex = index;
            if (pageListener != null) {
                pageListener.onPageSelect(index);
            }
        }
    }

    int findPageIndex() {
        int width = pageWidth();
        // Rounds to the nearest page: with width 1000, offset 1499 gives page 1 and offset 1500
        // gives page 2.
        return width <= 0 ? 0 : (offsetX + width / 2) / width;
    }

    /**
     * Distance from the current scroll position to the page that holds the given position.
     */
    int getSnapOffset(int position) {
        // Positive when that page lies to the right. For example, with 8 per page, width 1000 and
        // offset 1300, position 20 gives 2000 - 1300 = 700.
        return position / (rows * columns) * pageWidth() - offsetX;
    }

    int getPageFirstPosition(int page) {
        // Clamped to existing pages. With no items the total is 0, so min gives -1 and max raises
        // it to 0.
        return Math.max(0, Math.min(getTotalPageCount() - 1, page)) * rows * columns;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // Only the sign is given, telling the smooth scroller which way to run toward the target.
        return new PointF(Math.signum(getSnapOffset(targetPosition)), 0);
    }

    public int getTotalPageCount() {
        int perPage = rows * columns;
        // Ceiling division: 9 items at 8 per page give 2 pages.
        return (getItemCount() + perPage - 1) / perPage;
    }

    public void smoothScrollToPage(int pageIndex) {
        if (recyclerView != null) {
            recyclerView.smoothScrollBy(getSnapOffset(getPageFirstPosition(pageIndex)), 0);
        }
    }

    public void setChangeSelectInScrolling(boolean changeSelectInScrolling) {
        this.changeSelectInScrolling = changeSelectInScrolling;
    }

    public void setPageListener(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    public interface PageListener {
        void onPageSizeChanged(int pageSize);

        void onPageSelect(int pageIndex);
    }
}
