/*
 * Binds the home fragment's inflated layout to a HomeViewModel, keeping typed references to the
 * root and eleven child views and wiring the view pager's page-selected callback to the model's
 * command. The public constructor collects views into a slot array through the id table, and the
 * private one casts each slot into the base class fields. A dirty-flag word records what changed:
 * setViewModel sets bit 0x1 and invalidateAll sets 0x2. requestRebind later leads to
 * executeBindings, which snapshots and clears the flags and rebinds the pager when either bit was
 * set.
 */
package com.qs.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qs.home.BR;
import com.qs.home.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each child view id to its slot in the bindings array; slots 0 (the root) and 1 (the
        // view pager) are not listed here, and the constructor clears the tags on exactly those
        // two views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qs_status_bar, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_search, 4);
        sViewsWithIds.put(R.id.flShare, 5);
        sViewsWithIds.put(R.id.fl_car, 6);
        sViewsWithIds.put(R.id.goodnum, 7);
        sViewsWithIds.put(R.id.tabs, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.typecheckbox, 10);
        sViewsWithIds.put(R.id.chooselayout, 11);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 12 covers slots 0 through 11, the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered, matching onFieldChange returning false. Each view
        // argument is cast from the slot its id was given, e.g. the ImageView at bindings[3] for
        // R.id.iv_logo.
        super(bindingComponent, root, 0
                , (com.ihidea.multilinechooselib.MultiLineChooseLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[3]
                , (com.qs.widget.widget.QSStatusBarView) bindings[2]
                , (com.flyco.tablayout.SlidingTabLayout) bindings[8]
                , (android.widget.TextView) bindings[4]
                , (android.widget.CheckBox) bindings[10]
                , (android.view.View) bindings[9]
                , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the root and pager once both are captured in fields.
        this.mboundView0.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass binds the pager callback even if no model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: replaces the initial all-ones value with bit 0x2, one of the
                // two bits executeBindings tests.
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
        // Any other variable id returns false without touching state; a value of the wrong type
        // here fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.home.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.home.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 means the model changed; combined with a pending 0x2 from construction it
            // gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        // mViewModel is @Bindable in the base class, so listeners on this binding are told about
        // the new model before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock, so a change arriving during this pass sets fresh
            // bits and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.qs.home.ui.home.HomeViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnPageSelectedCommand = null;

        // Example: the constructor leaves 0x2, then setViewModel makes it 0x3; 0x3 & 0x3 is
        // non-zero, so the command is read. A null model leaves the command null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onPageSelectedCommand
                    viewModelOnPageSelectedCommand = viewModel.onPageSelectedCommand;
                }
        }
        // With a null model, all three commands reach the adapter as null.
        if ((dirtyFlags & 0x3L) != 0) {
            // only the page-selected command is bound; scrolled and state-changed stay unset
            me.goldze.mvvmhabit.binding.viewadapter.viewpager.ViewAdapter.onScrollChangeCommand(this.viewPager, (me.goldze.mvvmhabit.binding.command.BindingCommand)null, viewModelOnPageSelectedCommand, (me.goldze.mvvmhabit.binding.command.BindingCommand)null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
