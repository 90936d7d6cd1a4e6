/*
 * Snaps a RecyclerView to whole pages; every method casts the layout manager to
 * PagerGridLayoutManager and asks it for page positions and offsets. After a drag, the first item
 * of the nearest page is the snap view and is scrolled to the page start. After a fling, the
 * target page is chosen by the fling direction.
 */
package com.qs.home.weight;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snaps a PagerGridLayoutManager to whole pages; a fling moves one page in its direction.
 */
public class PagerGridSnapHelper extends SnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        return new int[]{manager.getSnapOffset(manager.getPosition(targetView)), 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        return manager.findViewByPosition(manager.getPageFirstPosition(manager.findPageIndex()));
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int page = manager.findPageIndex();
        int offset = manager.getSnapOffset(manager.getPageFirstPosition(page));
        // If the nearest page start still lies ahead in the fling direction, it snaps there;
        // otherwise it moves one page further. For example, flinging right from page 1 when
        // offsetX is already past page 1's start targets page 2. getPageFirstPosition clamps at
        // the first and last page.
        if (velocityX > 0 ? offset > 0 : offset < 0) {
            return manager.getPageFirstPosition(page);
        }
        return manager.getPageFirstPosition(velocityX > 0 ? page + 1 : page - 1);
    }
}
