/*
 * Implements the binding for the message-list screen. setViewModel and changes to the watched list
 * set bits in mDirtyFlags and request a rebind. executeBindings then reads and clears those bits
 * and applies a linear layout manager and the list adapter to the RecyclerView. Every read or
 * write of mDirtyFlags is synchronized on the instance, so a flag set during a binding pass is
 * kept for the next pass.
 */
package com.qs.msg.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;

import com.qs.msg.BR;
import com.qs.msg.ui.msgcenter.MsgCenterItemViewModel;
import com.qs.msg.ui.msgcenter.MsgCenterViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the message list of MsgCenterViewModel onto the tab's RecyclerView.
 */
public class FragmentMsgBindingImpl extends FragmentMsgBinding {

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentMsgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 2 tagged views of the layout into an array indexed by view
        // position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private FragmentMsgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watch slot is reserved, slot 0, which executeBindings points at the view model's
        // observableList.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Forces a first full pass, so the layout manager and adapter are set even before a view
        // model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing replaces the initial all-ones value with just the
                // "everything" bit 0x4.
                mDirtyFlags = 0x4L;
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
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not taken.
        if (BR.viewModel == variableId) {
            setViewModel((MsgCenterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MsgCenterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 means the view model itself changed, which is enough to re-run setAdapter.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners of this binding's own @Bindable viewModel property that it changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a change on slot 0 reported with BR._all counts; anything else is ignored and
        // causes no rebind.
        if (localFieldId != 0 || fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so changes arriving while
            // binding start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgCenterViewModel viewModel = mViewModel;
        ItemBinding<MsgCenterItemViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter<MsgCenterItemViewModel> viewModelAdapter = null;
        ObservableList<MsgCenterItemViewModel> viewModelObservableList = null;
        if (viewModel != null) {
            viewModelAdapter = viewModel.adapter;
            viewModelObservableList = viewModel.observableList;
            viewModelItemBinding = viewModel.itemBinding;
        }
        // Re-pointing slot 0 each pass follows a replaced or nulled list; with a null view model
        // the slot watches nothing.
        updateRegistration(0, viewModelObservableList);
        if ((dirtyFlags & 0x4L) != 0) {
            // The layout manager is set only on a full pass (bit 0x4), not on every list or
            // view-model change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        // Mask 0x7 covers all three bits: for example, a list change sets 0x1, 0x1 & 0x7 is
        // non-zero, so the adapter is set again.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds<MsgCenterItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
