/*
 * Binds a LookDetailItemViewModel to a RelativeLayout row with three TextViews, one for each
 * observable string: mLeftTopText, mLeftBottomText and mRightText. Each observable has its own
 * dirty bit (0x1, 0x2 and 0x4), the view model has 0x8, and full invalidation has 0x10. A change
 * sets a bit and requests a rebind. executeBindings then clears the bits and updates only the
 * TextViews whose masks match. A null view model, a null observable or a null value shows null
 * text.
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

public class ItemLookDetailBindingImpl extends ItemLookDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every mapped view carries a binding expression, so no id-only views need recording.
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

    public ItemLookDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 slots are the root RelativeLayout at 0 and the three TextViews at 1, 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLookDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three observables occupy local slots 0, 1 and 2, in the order of the onFieldChange
        // cases.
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
                // 0x10 appears in all three masks (0x19, 0x1a and 0x1c), so a full invalidation
                // re-reads and redraws every text.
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
        // Only BR.viewModel is accepted, and every other id returns false.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.user.ui.account.detail.LookDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.user.ui.account.detail.LookDetailItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in every mask, so a new view model refreshes all three TextViews and
            // moves all three registrations.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is mLeftTopText, slot 1 is mLeftBottomText and slot 2 is mRightText. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMLeftTopText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMLeftBottomText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMLeftTopText(androidx.databinding.ObservableField<java.lang.String> ViewModelMLeftTopText, int fieldId) {
        // Only BR._all counts as a change. Other property ids return false and trigger no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMLeftBottomText(androidx.databinding.ObservableField<java.lang.String> ViewModelMLeftBottomText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMRightText(androidx.databinding.ObservableField<java.lang.String> ViewModelMRightText, int fieldId) {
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
        // The flags are copied and zeroed inside the lock, so changes made while binding runs
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.user.ui.account.detail.LookDetailItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMLeftTopText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMLeftBottomText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMRightText = null;
        // 0x19 is 0x1 | 0x8 | 0x10. For example, a change to mLeftBottomText sets only 0x2, so
        // only the 0x1a branches run and the other two TextViews are untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.mLeftTopText
                viewModelMLeftTopText = viewModel.mLeftTopText;
            }
            // The listener in slot 0 is moved to the current observable, or to null when there is
            // no view model.
            updateRegistration(0, viewModelMLeftTopText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.mLeftBottomText
                viewModelMLeftBottomText = viewModel.mLeftBottomText;
            }
            updateRegistration(1, viewModelMLeftBottomText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.mRightText
                viewModelMRightText = viewModel.mRightText;
            }
            updateRegistration(2, viewModelMRightText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // get() may return null, and the null is passed on to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMLeftTopText != null ? viewModelMLeftTopText.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMLeftBottomText != null ? viewModelMLeftBottomText.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelMRightText != null ? viewModelMRightText.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mLeftTopText
        flag 1 (0x2L): viewModel.mLeftBottomText
        flag 2 (0x4L): viewModel.mRightText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
