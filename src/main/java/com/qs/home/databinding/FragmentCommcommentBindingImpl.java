/*
 * Builds a typed binding from an inflated fragment_commcomment tree. The public constructor has
 * mapBindings gather the root and the nine views with ids into a 10-slot array. The private
 * constructor hands those views to the superclass in its own order and tags the root with this
 * binding. A nonzero mDirtyFlags marks a rebind as pending; invalidateAll sets it and schedules
 * the rebind, and executeBindings resets it. The view model is only stored, so setting it
 * schedules nothing.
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
 * Concrete binding for fragment_commcomment. No expressions are bound, so executeBindings only clears the
 * dirty flags.
 */
public class FragmentCommcommentBindingImpl extends FragmentCommcommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the layout includes no other layouts.
        sIncludes = null;
        // Slot 0 is the root; the ids take slots 1 to 9.
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its array index. An id missing from the inflated tree leaves a null
        // slot, which the cast below passes through unchanged.
        sViewsWithIds.put(R.id.iv_star1, 1);
        sViewsWithIds.put(R.id.iv_star2, 2);
        sViewsWithIds.put(R.id.iv_star3, 3);
        sViewsWithIds.put(R.id.iv_star4, 4);
        sViewsWithIds.put(R.id.iv_star5, 5);
        sViewsWithIds.put(R.id.tv_my, 6);
        sViewsWithIds.put(R.id.chooseCommect, 7);
        sViewsWithIds.put(R.id.refresh, 8);
        sViewsWithIds.put(R.id.recycler, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentCommcommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private FragmentCommcommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: bindings[7] comes
        // first and bindings[6] comes last. The 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (com.ihidea.multilinechooselib.MultiLineChooseLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's marker tag so that setRootTag can attach this binding for later
        // lookups on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after all views are assigned, so a scheduled rebind finds them set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. The lock keeps this write ordered
                // with the reset in executeBindings.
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
        // Another object type under this id fails the cast with a ClassCastException. Unknown ids
        // return false, telling the caller this layout does not declare them.
        if (BR.commCommentViewModel == variableId) {
            setCommCommentViewModel((com.qs.home.ui.comdetails.CommCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without requesting a rebind, since nothing in the layout reads it.
     */
    public void setCommCommentViewModel(@Nullable com.qs.home.ui.comdetails.CommCommentViewModel CommCommentViewModel) {
        this.mCommCommentViewModel = CommCommentViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change triggers a rebind.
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
