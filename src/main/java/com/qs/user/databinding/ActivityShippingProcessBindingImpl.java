/*
 * Binds the shipping-process layout: a TextView follows the view model's mInfo field. Bits in
 * mDirtyFlags record what changed. setViewModel sets 0x2, a BR._all notification from mInfo sets
 * 0x1 through onFieldChange, and invalidateAll sets 0x4; each then asks for a rebind.
 * executeBindings takes and clears the bits under the lock, moves its listener to whichever mInfo
 * the current model holds, and copies that value into the TextView.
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

public class ActivityShippingProcessBindingImpl extends ActivityShippingProcessBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title navigation view is found by id, at index 2; the root and the TextView
        // fill indexes 0 and 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ActivityShippingProcessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the hierarchy into an array of 3 views, one slot per index 0 to 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityShippingProcessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable is watched, mInfo, which onFieldChange receives as local id 0.
        super(bindingComponent, root, 1
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind fills the TextView even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; the 0x7 mask in executeBindings admits it, so it
                // alone forces the mInfo read and the text update.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit set since executeBindings last cleared the field means a bind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id returns false and changes
        // nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.user.ui.shipping_process.ShippingProcessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.user.ui.shipping_process.ShippingProcessViewModel ViewModel) {
        // The model, possibly null, is stored before the bit is set, so the next executeBindings
        // reads the new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelMInfo, int fieldId) {
        // Only a whole-object notification marks the text dirty; true tells the caller a rebind is
        // needed, false ignores the change.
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
            mDirtyFlags = 0;
        }
        com.qs.user.ui.shipping_process.ShippingProcessViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelMInfo = null;
        // 0x7 covers all three bits, so an mInfo change, a new model or a full refresh each
        // re-read the field; e.g. setViewModel leaves 0x2, and 0x2 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.mInfo
                viewModelMInfo = viewModel.mInfo;
            }
            // Moves local field 0's listener to the current mInfo, or drops it when the model or
            // field is null, so a replaced field no longer triggers rebinds.
            updateRegistration(0, viewModelMInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model or null mInfo sets null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMInfo != null ? viewModelMInfo.get() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mInfo
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
