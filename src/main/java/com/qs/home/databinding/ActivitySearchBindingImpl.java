/*
 * Builds a typed binding from an inflated activity_search tree. The public constructor has
 * mapBindings collect the root and the eleven views with ids into a 12-slot array. The private
 * constructor then hands those views to the superclass and tags the root with this binding. A
 * nonzero mDirtyFlags marks a rebind as pending: invalidateAll sets it and schedules the rebind,
 * and executeBindings resets it. The single variable, the search view model, is only stored, so
 * setting it schedules nothing.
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
 * Concrete binding for activity_search. No expressions are bound, so executeBindings only clears the
 * dirty flags.
 */
public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    /**
     * Null because the layout includes no other layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 11.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its index in the bindings array. A view whose id is absent from the
        // inflated tree leaves its slot null, and the cast below passes that null on unchanged.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.tv_search, 2);
        sViewsWithIds.put(R.id.toSearch, 3);
        sViewsWithIds.put(R.id.layout_search, 4);
        sViewsWithIds.put(R.id.chooselayout, 5);
        sViewsWithIds.put(R.id.tv_delete, 6);
        sViewsWithIds.put(R.id.recycler_delete, 7);
        sViewsWithIds.put(R.id.ll_search, 8);
        sViewsWithIds.put(R.id.refresh, 9);
        sViewsWithIds.put(R.id.recycler_result, 10);
        sViewsWithIds.put(R.id.empty, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views go in the superclass's parameter order, not slot order; for example
        // bindings[5] is the second argument. The 0 is the count of observed local fields, which
        // is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ihidea.multilinechooselib.MultiLineChooseLayout) bindings[5]
            , (com.qs.widget.widget.EmptyFrameLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.qs.home.weight.SearchView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root. setRootTag then attaches this binding to the root, so
        // later lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after every view field is assigned, so a scheduled rebind never sees an unset
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value works here. The lock keeps this write and the reset in
                // executeBindings from interleaving when they are called from different threads.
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
        // Passing another type with this id fails the cast with a ClassCastException. Any other id
        // returns false, which tells the caller that this layout does not declare that variable.
        if (BR.searchViewModel == variableId) {
            setSearchViewModel((com.qs.home.ui.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without requesting a rebind, since nothing in the layout reads it.
     */
    public void setSearchViewModel(@Nullable com.qs.home.ui.search.SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
