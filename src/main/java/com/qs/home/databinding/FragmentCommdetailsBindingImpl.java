/*
 * Builds a typed binding from an inflated fragment_commdetails tree. The public constructor has
 * mapBindings collect the root and the eleven views with ids into a 12-slot array. The private
 * constructor passes those views to the superclass in its parameter order and tags the root with
 * this binding. A nonzero mDirtyFlags marks a rebind as pending; invalidateAll sets it and
 * schedules the rebind, and executeBindings resets it. The view model is only stored and schedules
 * nothing.
 */
package com.qs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qs.home.BR;
import com.qs.home.R;

/**
 * Concrete binding for fragment_commdetails. No expressions are bound, so executeBindings only clears the
 * dirty flags.
 */
public class FragmentCommdetailsBindingImpl extends FragmentCommdetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts to expand.
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its array index, with slots 1 to 11 in use. A missing id leaves its slot
        // null, and the cast passes that null on unchanged.
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
        sViewsWithIds.put(R.id.flShare, 5);
        sViewsWithIds.put(R.id.tv_choose, 6);
        sViewsWithIds.put(R.id.webview, 7);
        sViewsWithIds.put(R.id.tv_service, 8);
        sViewsWithIds.put(R.id.tv_car, 9);
        sViewsWithIds.put(R.id.tv_addcar, 10);
        sViewsWithIds.put(R.id.tv_buy, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommdetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentCommdetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[1] comes
        // first, bindings[5] second and bindings[7] last. The 0 means no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag so that setRootTag can attach this binding to the root for
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every view is assigned, so a scheduled rebind sees them all.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. The lock orders this write against
                // the reset in executeBindings across threads.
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
        // A wrong object type under this id throws a ClassCastException at the cast. Other ids
        // return false, telling the caller this layout does not declare them.
        if (BR.commDetailsViewModel == variableId) {
            setCommDetailsViewModel((com.qs.home.ui.comdetails.CommDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without requesting a rebind, since nothing in the layout reads it.
     */
    public void setCommDetailsViewModel(@Nullable com.qs.home.ui.comdetails.CommDetailsViewModel CommDetailsViewModel) {
        this.mCommDetailsViewModel = CommDetailsViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever needs handling.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Reset under the same lock as invalidateAll; afterwards hasPendingBindings reports
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
