/*
 * Concrete binding for activity_demo. A static table maps each view ID to a slot, mapBindings
 * fills an array from the root view, and the constructor casts the slots into the base class
 * fields. One dirty-flag word records whether a rebind is pending. executeBindings only clears it,
 * so no view is written from SubViewModel here.
 */
package com.qs.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qs.payment.BR;
import com.qs.payment.R;

public class ActivityDemoBindingImpl extends ActivityDemoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 1);
        sViewsWithIds.put(R.id.fl_address, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.tv_phone, 4);
        sViewsWithIds.put(R.id.tv_address, 5);
        sViewsWithIds.put(R.id.recycler_pay, 6);
        sViewsWithIds.put(R.id.receiveTime_rl, 7);
        sViewsWithIds.put(R.id.receiveTime, 8);
        sViewsWithIds.put(R.id.recycler_car, 9);
        sViewsWithIds.put(R.id.btn_alipay, 10);
        sViewsWithIds.put(R.id.btn_wechat, 11);
        sViewsWithIds.put(R.id.tv_allprice, 12);
        sViewsWithIds.put(R.id.tv_topay, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityDemoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast takes the slot the table assigned to that ID, in the order the base constructor
     * lists its parameters; e.g. btnAlipay is slot 10 and tvTopay is slot 13.
     */
    private ActivityDemoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.FrameLayout) bindings[2]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapping is done; setRootTag then links the root view to this
        // binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Updates happen under the same lock that hasPendingBindings and executeBindings use for
        // mDirtyFlags.
        synchronized(this) {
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
        if (BR.SubViewModel == variableId) {
            setSubViewModel((com.qs.payment.ui.submission.SubViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty bit and requests no rebind, so this call does
     * not refresh the views.
     */
    public void setSubViewModel(@Nullable com.qs.payment.ui.submission.SubViewModel SubViewModel) {
        this.mSubViewModel = SubViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
