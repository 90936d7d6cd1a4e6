/*
 * Concrete binding for the fragment_recommend layout: it finds 41 views by slot, passes all of
 * them, root included, to the base constructor, and stores the RecommendModel it is given. The
 * root is the SmartRefreshLayout itself, so the refresh field doubles as the root reference and
 * there is no separate root field. Nothing in the layout reads the model, so setViewModel only
 * stores it, and a bindings pass only clears the dirty flags that hasPendingBindings reports on.
 */
package com.qs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qs.home.BR;
import com.qs.home.R;
import com.qs.home.ui.recommend.RecommendModel;

public class FragmentRecommendBindingImpl extends FragmentRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids 1 to 40 each get one slot; slot 0 is the root, which is the refresh layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.new_more, 2);
        sViewsWithIds.put(R.id.fl_new_one, 3);
        sViewsWithIds.put(R.id.tv_new_title_one, 4);
        sViewsWithIds.put(R.id.tv_new_subtitle_one, 5);
        sViewsWithIds.put(R.id.tv_new_price_one, 6);
        sViewsWithIds.put(R.id.tv_old_price_one, 7);
        sViewsWithIds.put(R.id.fl_new_one_active, 8);
        sViewsWithIds.put(R.id.active_main_tv, 9);
        sViewsWithIds.put(R.id.active_main_timer_tv, 10);
        sViewsWithIds.put(R.id.iv_new_banner_one, 11);
        sViewsWithIds.put(R.id.fl_new_two, 12);
        sViewsWithIds.put(R.id.tv_new_title_two, 13);
        sViewsWithIds.put(R.id.tv_new_subtitle_two, 14);
        sViewsWithIds.put(R.id.tv_new_price_two, 15);
        sViewsWithIds.put(R.id.tv_old_price_two, 16);
        sViewsWithIds.put(R.id.fl_new_two_active, 17);
        sViewsWithIds.put(R.id.active_left_tv, 18);
        sViewsWithIds.put(R.id.active_left_timer_tv, 19);
        sViewsWithIds.put(R.id.iv_new_banner_two, 20);
        sViewsWithIds.put(R.id.fl_new_three, 21);
        sViewsWithIds.put(R.id.tv_new_title_three, 22);
        sViewsWithIds.put(R.id.tv_new_price_three, 23);
        sViewsWithIds.put(R.id.tv_old_price_three, 24);
        sViewsWithIds.put(R.id.iv_new_banner_three, 25);
        sViewsWithIds.put(R.id.fl_new_three_active, 26);
        sViewsWithIds.put(R.id.active_right_top_tv, 27);
        sViewsWithIds.put(R.id.active_right_top_timer_tv, 28);
        sViewsWithIds.put(R.id.fl_new_four, 29);
        sViewsWithIds.put(R.id.tv_new_title_four, 30);
        sViewsWithIds.put(R.id.tv_new_price_four, 31);
        sViewsWithIds.put(R.id.tv_old_price_four, 32);
        sViewsWithIds.put(R.id.iv_new_banner_four, 33);
        sViewsWithIds.put(R.id.fl_new_four_active, 34);
        sViewsWithIds.put(R.id.active_right_bottom_tv, 35);
        sViewsWithIds.put(R.id.active_right_bottom_timer_tv, 36);
        sViewsWithIds.put(R.id.hot_more, 37);
        sViewsWithIds.put(R.id.hotRecycler, 38);
        sViewsWithIds.put(R.id.phone_more, 39);
        sViewsWithIds.put(R.id.home_recycler_phone, 40);
    }

    public FragmentRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots: the root at 0 plus the 40 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }

    private FragmentRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument comes from the slot its id was given, in field order: the first argument,
        // activeLeftTimerTv, is bindings[19] because R.id.active_left_timer_tv maps to 19. Adding
        // a view means adding an id entry, raising the array size and inserting the cast at the
        // matching parameter position.
        super(bindingComponent, root, 0
                , (TextView) bindings[19]
                , (TextView) bindings[18]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (TextView) bindings[36]
                , (TextView) bindings[35]
                , (TextView) bindings[28]
                , (TextView) bindings[27]
                , (com.youth.banner.Banner) bindings[1]
                , (RelativeLayout) bindings[29]
                , (android.widget.FrameLayout) bindings[34]
                , (RelativeLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[8]
                , (RelativeLayout) bindings[21]
                , (android.widget.FrameLayout) bindings[26]
                , (LinearLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[40]
                , (TextView) bindings[37]
                , (androidx.recyclerview.widget.RecyclerView) bindings[38]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[25]
                , (android.widget.ImageView) bindings[20]
                , (TextView) bindings[2]
                , (TextView) bindings[39]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
                , (TextView) bindings[31]
                , (TextView) bindings[6]
                , (TextView) bindings[23]
                , (TextView) bindings[15]
                , (TextView) bindings[5]
                , (TextView) bindings[14]
                , (TextView) bindings[30]
                , (TextView) bindings[4]
                , (TextView) bindings[22]
                , (TextView) bindings[13]
                , (TextView) bindings[32]
                , (TextView) bindings[7]
                , (TextView) bindings[24]
                , (TextView) bindings[16]
                );
        // refresh is the root view, so clearing its tag is the only tag reset needed.
        this.refresh.setTag(null);
        setRootTag(root);
        // Sets flag 0x2, so hasPendingBindings is true until the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is only a marker here; executeBindings tests no bits, it just zeroes them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for other ids; a value of the wrong type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((RecommendModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable RecommendModel ViewModel) {
        // Stores only: no flag is set and no rebind is requested, since no view depends on the
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered (count 0 in the constructor).
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // This is the whole pass; zero flags make hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
