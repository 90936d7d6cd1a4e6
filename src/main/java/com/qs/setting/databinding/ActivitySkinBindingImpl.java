/*
 * Connects the skin settings screen to a SkinViewModel. The constructor pulls the layout's views
 * out of an eight-slot array, keeps the three row layouts and three switches, and marks every
 * binding dirty. setViewModel, or setVariable with the viewModel id, stores the model, raises bit
 * 0x1 and schedules a rebind. executeBindings then takes and clears the dirty bits under the
 * object lock and attaches the model's default, daytime and night click commands. mDirtyFlags is
 * the only state shared between setters on any thread and the binding pass.
 */
package com.qs.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.qs.setting.BR;
import com.qs.setting.R;

public class ActivitySkinBindingImpl extends ActivitySkinBinding {

    /**
     * Null means the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Only the title navigation is found by view id, in slot 7; slots 0–6 are filled from the
        // views' binding tags, which the constructor clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qs_title_navi, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    // Constructor with Data Binding Component and View
    public ActivitySkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivitySkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are registered here, so
        // onFieldChange never gets a real slot.
        super(bindingComponent, root, 0
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tag that mapBindings used to place this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.switchDaytime.setTag(null);
        this.switchDefault.setTag(null);
        this.switchNight.setTag(null);
        // Ties this binding to the root view so a later lookup on that view returns this instance.
        setRootTag(root);
        // Replaces the all-ones starting value with 0x2 and schedules the first pass; 0x2 & 0x3 is
        // non-zero, so the click commands are bound even before a model is set, as nulls in that
        // case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the bit for no variable: it forces every binding to run without claiming the
            // view model changed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or any setter until executeBindings resets the bits to
            // 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted. Any other id returns false so the caller knows the
        // variable was not taken. A value of another type under this id fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.setting.ui.skin.SkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.setting.ui.skin.SkinViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered observables there is no case to handle, so this always returns false
        // and never asks for a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the bits inside the lock means a setter running during this pass
        // sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.qs.setting.ui.skin.SkinViewModel viewModel = mViewModel;
        // 0x3 joins bit 0x1 (view model replaced) and bit 0x2 (full invalidate); either one reruns
        // every binding here.
        if ((dirtyFlags & 0x3L) != 0) {

            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnNightClickCommandAndroidViewViewOnClickListener = null;
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDaytimeClickCommandAndroidViewViewOnClickListener = null;
            me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDefaultClickCommandAndroidViewViewOnClickListener = null;

            if ((dirtyFlags & 0x3L) != 0) {
                    // With a null model all three commands stay null and are passed on as null,
                    // replacing any commands bound earlier.
                    if (viewModel != null) {
                        // read viewModel.onNightClickCommand
                        viewModelOnNightClickCommandAndroidViewViewOnClickListener = viewModel.onNightClickCommand;
                        // read viewModel.onDaytimeClickCommand
                        viewModelOnDaytimeClickCommandAndroidViewViewOnClickListener = viewModel.onDaytimeClickCommand;
                        // read viewModel.onDefaultClickCommand
                        viewModelOnDefaultClickCommandAndroidViewViewOnClickListener = viewModel.onDefaultClickCommand;
                    }
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // Each command goes to both its row layout and its switch, so tapping either the
                // row or the switch runs the same command: default on view 1, daytime on view 3
                // and night on view 5.
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, viewModelOnDefaultClickCommandAndroidViewViewOnClickListener, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelOnDaytimeClickCommandAndroidViewViewOnClickListener, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnNightClickCommandAndroidViewViewOnClickListener, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchDaytime, viewModelOnDaytimeClickCommandAndroidViewViewOnClickListener, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchDefault, viewModelOnDefaultClickCommandAndroidViewViewOnClickListener, false);
                me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.switchNight, viewModelOnNightClickCommandAndroidViewViewOnClickListener, false);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
