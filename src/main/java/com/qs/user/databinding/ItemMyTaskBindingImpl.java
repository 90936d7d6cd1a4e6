/*
 * Binds a MyTaskItemViewModel to a RelativeLayout row with three TextViews and a click command.
 * The observables are mTaskInfoEntity (bit 0x1), mTaskType (0x2) and mTaskStatus (0x4); the view
 * model is 0x8 and full invalidation is 0x10. Observable changes and setViewModel set bits and
 * request a rebind. executeBindings then clears the bits, re-registers the affected observables
 * and sets the title, type and status texts. The click command on the root row is rebound only
 * when the view model changes or everything is invalidated, because onToDetailCommand is not
 * observed.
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

public class ItemMyTaskBindingImpl extends ItemMyTaskBinding {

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
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemMyTaskBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root RelativeLayout at 0 and the title, type and status TextViews at
        // 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMyTaskBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local slots 0, 1 and 2 are mTaskInfoEntity, mTaskType and mTaskStatus.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is present in every mask, including 0x18, so the first pass sets all texts
                // and the click command.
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
            setViewModel((com.qs.user.ui.task.mytask.MyTaskItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.user.ui.task.mytask.MyTaskItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new view model rebinds all texts and the click command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any slot other than 0 to 2 returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMTaskInfoEntity((androidx.databinding.ObservableField) object, fieldId);
            case 1 :
                return onChangeViewModelMTaskType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMTaskStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMTaskInfoEntity(androidx.databinding.ObservableField ViewModelMTaskInfoEntity, int fieldId) {
        // mTaskInfoEntity is a raw ObservableField. Only BR._all marks it dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTaskType(androidx.databinding.ObservableField<java.lang.String> ViewModelMTaskType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMTaskStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelMTaskStatus, int fieldId) {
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
            // The flags are read and zeroed atomically, so concurrent changes set new bits for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.user.ui.task.mytask.MyTaskItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField viewModelMTaskInfoEntity = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTaskType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTaskStatus = null;
        // 0x19 is 0x1 | 0x8 | 0x10. A change inside mTaskType alone sets 0x2, so this branch is
        // skipped.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.mTaskInfoEntity
                viewModelMTaskInfoEntity = viewModel.mTaskInfoEntity;
            }
            // Slot 0 follows the current entity observable, or null when there is no view model.
            updateRegistration(0, viewModelMTaskInfoEntity);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.mTaskType
                viewModelMTaskType = viewModel.mTaskType;
            }
            updateRegistration(1, viewModelMTaskType);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.mTaskStatus
                viewModelMTaskStatus = viewModel.mTaskStatus;
            }
            updateRegistration(2, viewModelMTaskStatus);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The held value is cast to TaskInfoEntity and only its title is shown. Either a null
            // observable or a null entity leaves the text null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTaskInfoEntity != null && viewModelMTaskInfoEntity.get() != null ? ((com.qs.user.entity.TaskInfoEntity) viewModelMTaskInfoEntity.get()).getTitle() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMTaskType != null ? viewModelMTaskType.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMTaskStatus != null ? viewModelMTaskStatus.get() : null);
        }
        // 0x18 is 0x8 | 0x10. No observable bit is included, since the command is read straight
        // off the view model. A null view model passes a null command.
        if ((dirtyFlags & 0x18L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModel != null ? viewModel.onToDetailCommand : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mTaskInfoEntity
        flag 1 (0x2L): viewModel.mTaskType
        flag 2 (0x4L): viewModel.mTaskStatus
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
