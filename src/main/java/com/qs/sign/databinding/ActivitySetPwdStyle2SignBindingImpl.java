/*
 * Binding for the style-2 set-password layout, which only wires views. sViewsWithIds places the
 * three id-carrying views at indices 1 to 3 of the array mapBindings fills, and the constructor
 * hands them to the parent's fields. With no observable slots and nothing to bind, a pass only
 * clears mDirtyFlags.
 */
package com.qs.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.sign.BR;
import com.qs.sign.R;

/**
 * The layout has no expressions. The binding exposes its views and holds the view model.
 */
public class ActivitySetPwdStyle2SignBindingImpl extends ActivitySetPwdStyle2SignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Example: the view with id view_status_bar lands at bindings[1], which the constructor
        // passes as the parent's third view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 3);
        sViewsWithIds.put(R.id.qs_title_navi, 2);
        sViewsWithIds.put(R.id.view_status_bar, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivitySetPwdStyle2SignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySetPwdStyle2SignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots; the views follow the parent's order: button, title navigation view,
        // status bar view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[2]
            , (View) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, since flag 1 marks the whole layout stale and executeBindings
                // only clears it.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.sign.ui.setpwdstyle2.SetPwdStyle2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.sign.ui.setpwdstyle2.SetPwdStyle2ViewModel ViewModel) {
        // Stores the view model without flagging a rebind or notifying, as no expression reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are registered, so no observable change is routed here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
