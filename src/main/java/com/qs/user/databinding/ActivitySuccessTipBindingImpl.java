/*
 * Binds the success-tip layout by locating its views; there are no variables and no expressions to
 * evaluate. The constructor maps the tree into nine slots, passes eight of them to the parent
 * constructor and keeps the root LinearLayout itself. The dirty-flag bookkeeping still runs, but
 * executeBindings only clears the flags.
 */
package com.qs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;
import com.qs.widget.widget.QSTitleNavigationView;

public class ActivitySuccessTipBindingImpl extends ActivitySuccessTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are found by view id; slot 0, the root, is found by its binding tag, giving
        // nine slots in all.
        sViewsWithIds.put(R.id.qs_title_navi, 1);
        sViewsWithIds.put(R.id.layout_receive, 2);
        sViewsWithIds.put(R.id.iv_smaile, 3);
        sViewsWithIds.put(R.id.tv_tks, 4);
        sViewsWithIds.put(R.id.btn_comment, 5);
        sViewsWithIds.put(R.id.tv_backHome, 6);
        sViewsWithIds.put(R.id.layout_comment, 7);
        sViewsWithIds.put(R.id.iv_done, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySuccessTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivitySuccessTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order: btnComment takes slot 5 and ivDone slot 8,
        // matching the ids put in sViewsWithIds.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (QSTitleNavigationView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true until the next
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
        // No variable id is checked, so this returns true for every id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Only resets mDirtyFlags; nothing on the views changes.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
