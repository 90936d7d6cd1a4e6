/*
 * Binds item_attention_head, whose only mapped view is the LinearLayout root. setVariable accepts
 * just BR.viewModel and stores the AttentionItemViewModel without marking the binding dirty, since
 * the layout reads no variable. invalidateAll sets mDirtyFlags and requests a rebind, and
 * executeBindings only zeroes the flags. hasPendingBindings reports whether that has happened yet,
 * and all three use the object lock.
 */
package com.qs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qs.home.BR;

/**
 * Concrete binding for item_attention_head. No expressions are bound, so executeBindings only clears the
 * dirty flags.
 */
public class ItemAttentionHeadBindingImpl extends ItemAttentionHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemAttentionHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1: only the root is kept, as there are no includes and no views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ItemAttentionHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // A null variable clears the model; a value of another type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.attention.AttentionItemViewModel) variable);
        }
        else {
            // False means the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without requesting a rebind, since nothing in the layout reads it.
     */
    public void setViewModel(@Nullable com.qs.home.ui.attention.AttentionItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
