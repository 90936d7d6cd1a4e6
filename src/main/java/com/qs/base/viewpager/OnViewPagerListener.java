package com.qs.base.viewpager;

import android.view.View;

/**
 * Paging callbacks; each one receives the item view of the page it concerns.
 */
public interface OnViewPagerListener {

    /**
     * 初始化完成
     *
     * @param itemView
     */
    void onInitComplete(View itemView);

    /**
     * 释放
     *
     * @param isNext
     */
    void onPageRelease(boolean isNext, int position, View itemView);

    /**
     * 选中
     *
     * @param isBottom
     */
    void onPageSelected(int position, boolean isBottom,View itemView);

}
