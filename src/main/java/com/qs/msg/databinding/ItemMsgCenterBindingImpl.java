/*
 * Implements the binding for a message row. setViewModel marks bit 0x1 and requests a rebind, and
 * invalidateAll marks bit 0x2. executeBindings copies the title, time and content into three
 * TextViews and attaches the click command to the root layout whenever either bit is set.
 */
package com.qs.msg.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.msg.BR;
import com.qs.msg.ui.msgcenter.MsgCenterItemViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds a message row: title, time and text, and the row's click.
 */
public class ItemMsgCenterBindingImpl extends ItemMsgCenterBinding  {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ItemMsgCenterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 tagged views: the root LinearLayout and three TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemMsgCenterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No watch slots: title, time and content are final Strings, so only a new view model can
        // change the row.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; it is also the bit set on construction.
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
        // Rows are bound through this id, which matches the BR.viewModel given to ItemBinding.of
        // in MsgCenterViewModel.
        if (BR.viewModel == variableId) {
            setViewModel((MsgCenterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MsgCenterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks a new row model, which re-runs all four bindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because nothing is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setViewModel during the pass
            // sets a fresh bit.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MsgCenterItemViewModel viewModel = mViewModel;
        // Mask 0x3 joins both bits, so a full rebind and a new model both take this branch.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null view model sets each text to null and passes a null click command, rather
            // than skipping the views.
            TextViewBindingAdapter.setText(this.mboundView1, viewModel != null ? viewModel.title : null);
            TextViewBindingAdapter.setText(this.mboundView2, viewModel != null ? viewModel.time : null);
            TextViewBindingAdapter.setText(this.mboundView3, viewModel != null ? viewModel.content : null);
            // The click is attached to the whole row (view 0), not to a single TextView.
            ViewAdapter.onClickCommand(this.mboundView0, viewModel != null ? viewModel.onItemClick : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
