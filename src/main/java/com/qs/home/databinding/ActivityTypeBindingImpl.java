/*
 * Builds a typed binding from an inflated activity_type tree. The public constructor has
 * mapBindings gather the root and the eight views with ids into a 9-slot array. The private
 * constructor hands those views to the superclass and tags the root with this binding. A nonzero
 * mDirtyFlags marks a rebind as pending; invalidateAll sets it and schedules the rebind, and
 * executeBindings resets it. The view model is only stored, so setting it schedules nothing.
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
 * Concrete binding for activity_type. No expressions are bound, so executeBindings only clears the
 * dirty flags.
 */
public class ActivityTypeBindingImpl extends ActivityTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout has no included layouts to expand.
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        // A missing id leaves its slot null, and that null flows through the cast in the
        // constructor unchanged.
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.ll_title, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.typecheckbox, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.chooselayout, 6);
        sViewsWithIds.put(R.id.refresh, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so bindings[6] comes
        // second. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.ihidea.multilinechooselib.MultiLineChooseLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (com.qs.home.weight.SearchView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag before setRootTag attaches this binding to the root, so
        // lookups on the root find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs last, so every view is assigned before a rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. The lock pairs this write with the
                // reset in executeBindings.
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
        if (BR.typeActivityViewModel == variableId) {
            setTypeActivityViewModel((com.qs.home.ui.type.TypeActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without requesting a rebind, since nothing in the layout reads it.
     */
    public void setTypeActivityViewModel(@Nullable com.qs.home.ui.type.TypeActivityViewModel TypeActivityViewModel) {
        this.mTypeActivityViewModel = TypeActivityViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a change to act on.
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
