/*
 * Binds the look-detail layout: a RecyclerView shows the model's observableList through its
 * itemBinding and adapter, and qsNotDataView is visible only while isNotData is true. Four dirty
 * bits track changes: 0x1 for the list, 0x2 for the flag, 0x4 for the model and 0x8 for a full
 * refresh. executeBindings moves its listeners to the current list and flag objects. It then
 * updates only the views whose bits are set, and installs the layout manager only on a full
 * refresh.
 */
package com.qs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.user.BR;
import com.qs.user.R;

public class FragmentLookDetailBindingImpl extends FragmentLookDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only refreshLayout is located by id, at index 3; the root, RecyclerView and
        // qsNotDataView take indexes 0 to 2.
        sViewsWithIds.put(R.id.refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;

    public FragmentLookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root, RecyclerView, qsNotDataView and refreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentLookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 watched observables: local id 0 is observableList and 1 is isNotData, matching
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 2
            , (com.qs.widget.widget.QSNotDataNetworkView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            );
        // qsNotDataView's tag is cleared like the private views because its visibility is bound;
        // refreshLayout's is not.
        this.qsNotDataView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes both masks 0xd and 0xe as well as the 0x8 check, so a full refresh
                // redoes every step.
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
            setViewModel((com.qs.user.ui.account.detail.LookDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.user.ui.account.detail.LookDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model re-reads the list and the flag but does
            // not reinstall the layout manager.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // These local ids are the indexes passed to updateRegistration in executeBindings.
                return onChangeViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelIsNotData((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and asks for a rebind; other ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsNotData(androidx.databinding.ObservableBoolean ViewModelIsNotData, int fieldId) {
        // Same rule for the flag, marking bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Bits are copied and cleared under the lock, so a change during the bind sets fresh
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.user.ui.account.detail.LookDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelObservableList = null;
        androidx.databinding.ObservableBoolean viewModelIsNotData = null;
        // 0xd is 0x1|0x4|0x8: a list change, a new model or a full refresh re-reads
        // observableList, while a flag change alone skips it; e.g. 0x2 & 0xd is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
            }
            updateRegistration(0, viewModelObservableList);
        }
        // 0xe is 0x2|0x4|0x8, the same pattern for isNotData.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.isNotData
                viewModelIsNotData = viewModel.isNotData;
            }
            updateRegistration(1, viewModelIsNotData);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full refresh (0x8), which the constructor's invalidateAll supplies,
            // giving the RecyclerView a linear layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Item ids and the view-holder factory are passed as null; with no model, itemBinding
            // and adapter are null too, along with the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModel != null ? viewModel.itemBinding : null, viewModelObservableList, viewModel != null ? viewModel.adapter : null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // With no model or no flag the view is GONE; it is VISIBLE only when isNotData holds
            // true.
            this.qsNotDataView.setVisibility(viewModelIsNotData != null && viewModelIsNotData.get() ? android.view.View.VISIBLE : android.view.View.GONE);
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
