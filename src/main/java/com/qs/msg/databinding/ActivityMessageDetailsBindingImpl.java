/*
 * Binds MessageDetailsModel to the message details layout: title and content text go to two
 * TextViews and the image item list goes to a RecyclerView. Setters and observable callbacks OR
 * bits into mDirtyFlags under the object lock and request a rebind. executeBindings later takes
 * and clears those bits, reads only the model fields whose bits are set, re-registers listeners on
 * the observables it read and pushes values to the views. The flag mapping at the end of the class
 * names each bit.
 */
package com.qs.msg.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qs.msg.BR;
import com.qs.msg.R;

public class ActivityMessageDetailsBindingImpl extends ActivityMessageDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 4 and 5 of the bindings array hold the views found by id only, while slots 0 to 3
        // hold the tagged bound views; this is why mapBindings is passed a size of 6.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 4);
        sViewsWithIds.put(R.id.rv_gds, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView3;

    public ActivityMessageDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMessageDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives one listener slot each to the observable list, mTitle and
        // mContent, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each inner bound view's tag is cleared once the view is held in a field, while
        // setRootTag tags the root with this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.recyclerview.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts with a full invalidation so the views show the model state once bindings first
        // run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 4 is set, yet every mask in executeBindings includes it: 0x10 & 0x19,
                // 0x10 & 0x1a and 0x10 & 0x1c are all nonzero, so every value is read and set.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag is waiting for executeBindings, including after setViewModel or
            // an observable change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not used.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.msg.ui.msgdetails.MessageDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.msg.ui.msgdetails.MessageDetailsModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three masks (0x19, 0x1a, 0x1c), so a new model refreshes the list,
            // title and content together, while bit 4 stays clear and the layout manager is not
            // set again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings; each cast
        // relies on that slot holding the observable type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((androidx.databinding.ObservableList<com.qs.msg.ui.msgdetails.ImageItemViewModel>) object, fieldId);
            case 1 :
                return onChangeViewModelMTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMContent((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(androidx.databinding.ObservableList<com.qs.msg.ui.msgdetails.ImageItemViewModel> ViewModelObservableList, int fieldId) {
        // Only BR._all notifications mark the field dirty; any other property id is ignored and
        // reported as not handled.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 0 reaches only the 0x19 mask, so a list change sets the adapter again without
            // touching the two text views.
            this.mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelMTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelMTitle, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 1 appears only in 0x1a, so a title change refreshes the title TextView alone.
            this.mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelMContent(androidx.databinding.ObservableField<java.lang.String> ViewModelMContent, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            // Bit 2 appears only in 0x1c, so a content change refreshes the content TextView
            // alone.
            this.mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means changes that arrive while views
            // update set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMTitleGet = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.qs.msg.ui.msgdetails.ImageItemViewModel> viewModelItemBinding = null;
        // The model is read once; a null model leaves every local null, so the views get null text
        // and the adapter is set with a null list.
        com.qs.msg.ui.msgdetails.MessageDetailsModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMTitle = null;
        me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.qs.msg.ui.msgdetails.ImageItemViewModel> viewModelAdapter = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMContent = null;
        java.lang.String viewModelMContentGet = null;
        androidx.databinding.ObservableList<com.qs.msg.ui.msgdetails.ImageItemViewModel> viewModelObservableList = null;

        // 0x1f covers all five bits; with none set, no model field is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is bits 0, 3 and 4: a list change, a new model or a full invalidation.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.adapter;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
                    // Moves the slot-0 listener to the list just read, so a replaced list stops
                    // driving this binding and a null list drops the listener.
                    updateRegistration(0, viewModelObservableList);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mTitle
                        viewModelMTitle = viewModel.mTitle;
                    }
                    updateRegistration(1, viewModelMTitle);


                    // A null field gives null text rather than a NullPointerException.
                    if (viewModelMTitle != null) {
                        // read viewModel.mTitle.get()
                        viewModelMTitleGet = viewModelMTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mContent
                        viewModelMContent = viewModel.mContent;
                    }
                    updateRegistration(2, viewModelMContent);


                    if (viewModelMContent != null) {
                        // read viewModel.mContent.get()
                        viewModelMContentGet = viewModelMContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMTitleGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMContentGet);
        }
        // Bit 4 is set only by invalidateAll, so the linear layout manager is applied on the first
        // pass and on full invalidations, not on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        // Sets the adapter again whenever the list, model or invalidation bits are set; item ids
        // and the view holder factory are passed as null.
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, viewModelItemBinding, viewModelObservableList, viewModelAdapter, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<com.qs.msg.ui.msgdetails.ImageItemViewModel>) null,  (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel.mTitle
        flag 2 (0x4L): viewModel.mContent
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
