/*
 * Binds the task-detail layout, driving its RecyclerView from the view model's adapter, item
 * binding and observable list. setViewModel sets dirty bit 0x2, a change reported by the watched
 * list sets 0x1 through onFieldChange, and invalidateAll sets 0x4. executeBindings takes these
 * bits under the lock, reads the three values from the model, watches the list in local field slot
 * 0 and hands all three to BindingRecyclerViewAdapters.setAdapter. The linear layout manager is
 * set only on the full pass that 0x4 marks.
 */
package com.qs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.user.BR;
import com.qs.user.R;
import com.qs.user.ui.task.detail.TaskDetailItemViewModel;
import com.qs.user.ui.task.detail.TaskDetailViewModel;
import com.qs.widget.widget.QSTaskProgressView;
import com.qs.widget.widget.QSTitleNavigationView;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityTaskDetailBindingImpl extends ActivityTaskDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 2);
        // Title and progress views take slots 2 and 3 by id; slot 0 (root) and slot 1
        // (RecyclerView) are found by their binding tags.
        sViewsWithIds.put(R.id.qs_task_progress, 3);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;

    public ActivityTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root, RecyclerView, title navigation and progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one watched observable, the model's list, registered as
        // slot 0 by updateRegistration.
        super(bindingComponent, root, 1
            , (QSTaskProgressView) bindings[3]
            , (QSTitleNavigationView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone makes executeBindings set the layout manager and, since the 0x7 mask
                // includes it, rebind the adapter too.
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
        if (BR.viewModel == variableId) {
            setViewModel((TaskDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TaskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced; the notify and requestRebind calls that follow
            // publish the change and schedule executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list registered in executeBindings; any other slot returns false
                // and triggers no rebind.
                return onChangeViewModelObservableList((ObservableList<TaskDetailItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<TaskDetailItemViewModel> ViewModelObservableList, int fieldId) {
        // Only a BR._all notification marks bit 0x1 and returns true to request a rebind; other
        // field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps bits set during binding for the next pass.
            mDirtyFlags = 0;
        }
        BindingRecyclerViewAdapter<TaskDetailItemViewModel> viewModelAdapter = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.observableList
        ObservableList<TaskDetailItemViewModel> viewModelObservableList = null;
        // viewModel
        TaskDetailViewModel viewModel = mViewModel;
        // viewModel.itemBinding
        ItemBinding<TaskDetailItemViewModel> viewModelItemBinding = null;

        // Any of the three bits reloads all three values; with a null model they stay null.
        if ((dirtyFlags & 0x7L) != 0) {
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelAdapter = viewModel.adapter;
                viewModelObservableList = viewModel.observableList;
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Watches whichever list the model holds now; passing null, as with no model, leaves
            // slot 0 watching nothing.
            updateRegistration(0, viewModelObservableList);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The layout manager is applied only on a full pass after invalidateAll, not on each
            // model or list change.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Called on each model, list or full change, with nulls when there is no model;
            // ItemIds and ViewHolderFactory are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null);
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
