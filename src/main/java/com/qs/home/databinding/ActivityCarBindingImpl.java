/*
 * Concrete binding for activity_car. A static table gives each view id its slot in the array built
 * by mapBindings, with slot 0 for the root LinearLayout. The private constructor reads the slots
 * and passes the views to the parent. mDirtyFlags records pending work: invalidateAll sets it to
 * 0x2 and asks for a rebind, and executeBindings only clears it, because the layout has no binding
 * expressions. Setting the view model stores it without marking anything dirty.
 */
package com.qs.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qs.home.BR;
import com.qs.home.R;

public class ActivityCarBindingImpl extends ActivityCarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each number is the slot in the bindings array. For example, R.id.empty maps to 5, which
        // the constructor reads as bindings[5] for the empty field, so both places must change
        // together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qs_status_bar, 1);
        sViewsWithIds.put(R.id.fl_back, 2);
        sViewsWithIds.put(R.id.tv_write, 3);
        sViewsWithIds.put(R.id.recycler_car, 4);
        sViewsWithIds.put(R.id.empty, 5);
        sViewsWithIds.put(R.id.tv_page, 6);
        sViewsWithIds.put(R.id.recycler_buy, 7);
        sViewsWithIds.put(R.id.fl, 8);
        sViewsWithIds.put(R.id.fl_topay, 9);
        sViewsWithIds.put(R.id.tv_total, 10);
        sViewsWithIds.put(R.id.tv_topay, 11);
        sViewsWithIds.put(R.id.fl_write, 12);
        sViewsWithIds.put(R.id.iv_choose, 13);
        sViewsWithIds.put(R.id.tv_choose, 14);
        sViewsWithIds.put(R.id.tv_delete, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * All bits start set. The constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityCarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 16: slot 0 for the root plus fifteen slots for the views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.qs.widget.widget.EmptyFrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.qs.widget.widget.QSStatusBarView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root layout's tag so it is not read again as a binding marker.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures there is pending work, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.carViewModel == variableId) {
            setCarViewModel((com.qs.home.ui.car.CarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCarViewModel(@Nullable com.qs.home.ui.car.CarViewModel CarViewModel) {
        this.mCarViewModel = CarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields (the count passed up is 0), so no change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings report false once the pass runs.
            mDirtyFlags = 0;
        }
    }
}
