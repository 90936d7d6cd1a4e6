/*
 * Drives the comment list screen. The RecyclerView follows the view model's observableList,
 * itemBinding and adapter, and two plain views, mboundView2 and mboundView3, take their visibility
 * from the ObservableInt fields mAll and mImg. Five dirty bits track the list, mAll, mImg, the
 * view model and a full refresh, set by invalidateAll, setViewModel and the three observable
 * callbacks. executeBindings copies and clears the bits under the lock, re-registers any
 * observable whose source may have changed, and applies only the blocks whose mask intersects the
 * copy.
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

public class ActivityMyCommentBindingImpl extends ActivityMyCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.tv_all, 6);
        // Views found only by id use slots 4 to 7, after the tagged root, the RecyclerView and the
        // two visibility views at 0 to 3.
        sViewsWithIds.put(R.id.tv_image, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView3;

    public ActivityMyCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: four tagged views and four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityMyCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 for observableList, 1 for mAll and 2 for mImg.
        super(bindingComponent, root, 3
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.recyclerview.widget.RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used (0x19, 0x1a, 0x1c and 0x10), so a full invalidation
                // reruns all blocks, including the layout manager.
                mDirtyFlags = 0x10L;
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
            setViewModel((com.qs.user.ui.mycomment.MyCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.user.ui.mycomment.MyCommentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 lies in 0x19, 0x1a and 0x1c but not in 0x10, so switching view models re-reads
            // and re-registers all three observables without setting a new layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 and 2 are both ObservableInt, so the slot number, not the type, decides which
        // bit gets set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList) object, fieldId);
            case 1 :
                return onChangeViewModelMAll((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelMImg((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList ViewModelObservableList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMAll(androidx.databinding.ObservableInt ViewModelMAll, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x2 only intersects mask 0x1a, so a change to mAll updates just
                    // mboundView2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMImg(androidx.databinding.ObservableInt ViewModelMImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the callbacks' lock keeps changes made during
            // this pass for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.user.ui.mycomment.MyCommentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableList viewModelObservableList = null;
        androidx.databinding.ObservableInt viewModelMAll = null;
        androidx.databinding.ObservableInt viewModelMImg = null;
        // Example: when mImg changes, dirtyFlags is 0x4. Both 0x4 & 0x19 and 0x4 & 0x1a are zero
        // while 0x4 & 0x1c is nonzero, so only mImg is re-read, re-registered and applied to
        // mboundView3.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
            }
            // Passing null drops the listener on the list watched before, for instance when the
            // view model is cleared.
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.mAll
                viewModelMAll = viewModel.mAll;
            }
            updateRegistration(1, viewModelMAll);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.mImg
                viewModelMImg = viewModel.mImg;
            }
            updateRegistration(2, viewModelMImg);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // With no view model this still runs, handing null item binding, list and adapter to
            // setAdapter.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModel != null ? viewModel.itemBinding : null, viewModelObservableList, viewModel != null ? viewModel.adapter : null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A null view model or field gives 0, which is View.VISIBLE, so both views show until
            // values arrive; mAll and mImg apply to their views independently.
            this.mboundView2.setVisibility(viewModelMAll != null ? viewModelMAll.get() : 0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(viewModelMImg != null ? viewModelMImg.get() : 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.mAll
        flag 2 (0x4L): viewModel.mImg
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
