/*
 * Drives the fragment_spoken views from a SpokenViewModel with a set of dirty bits. setViewModel
 * and changes to the observed list or to isNotData set bits, and requestRebind schedules
 * executeBindings. executeBindings clears the bits and refreshes only the views those bits touch.
 * It renews the list and boolean registrations on each pass so they follow the current view model.
 */
package com.qs.spoken.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.qs.spoken.BR;
import com.qs.spoken.R;
import com.qs.spoken.ui.spoken.SpokenItemViewModel;
import com.qs.spoken.ui.spoken.SpokenViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds the spoken list onto the RecyclerView and shows the empty text while isNotData is set.
 */
public class FragmentSpokenBindingImpl extends FragmentSpokenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only refreshLayout is found by id, at slot 3. Slots 0 to 2 are the root, the
        // RecyclerView and the TextView, reached through their binding tags, so there are four
        // views in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentSpokenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentSpokenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: observableList in slot 0 and isNotData in slot 1.
        super(bindingComponent, root, 2
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Binding tags are cleared once the views are mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x8 alone marks a full rebind; it is the only flag that also sets the
                // layout manager.
                mDirtyFlags = 0x8L;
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
            setViewModel((SpokenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SpokenViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes the next pass rebind both the adapter and the empty text's visibility, but
            // not the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is observableList and slot 1 isNotData; each raises its own flag.
        if (fieldId == BR._all) {
            // Only a whole-object change (BR._all) marks a flag; any other property id returns
            // false and leaves the flags as they were.
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and reset under the lock, so a change that arrives during this pass sets
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpokenViewModel viewModel = mViewModel;
        ItemBinding<SpokenItemViewModel> viewModelItemBinding = null;
        BindingRecyclerViewAdapter<SpokenItemViewModel> viewModelAdapter = null;
        ObservableList<SpokenItemViewModel> viewModelObservableList = null;
        ObservableBoolean viewModelIsNotData = null;
        if (viewModel != null) {
            viewModelAdapter = viewModel.adapter;
            viewModelObservableList = viewModel.observableList;
            viewModelItemBinding = viewModel.itemBinding;
            viewModelIsNotData = viewModel.isNotData;
        }
        // Registered on every pass. With a null view model both values are null and the old
        // listeners are dropped.
        updateRegistration(0, viewModelObservableList);
        updateRegistration(1, viewModelIsNotData);
        if ((dirtyFlags & 0x8L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        // 0xd is 0x1, 0x4 and 0x8: a list change, a new view model or a full rebind reapplies the
        // item binding, list and adapter.
        if ((dirtyFlags & 0xdL) != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds<SpokenItemViewModel>) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // 0xe is 0x2, 0x4 and 0x8. For example, isNotData toggling sets only 0x2, so only this
        // visibility is recomputed. A null isNotData counts as false and hides the text.
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView2.setVisibility(viewModelIsNotData != null && viewModelIsNotData.get() ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.isNotData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
