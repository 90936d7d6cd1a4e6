/*
 * Keeps the settings screen in step with SettingViewModel. The notice switch follows isChecked,
 * one text shows version, another view's visibility follows hasNew, and eight views run the view
 * model's click commands. Three observable slots feed onFieldChange, which raises one dirty bit
 * per slot, while setViewModel and invalidateAll raise bits 3 and 4. executeBindings takes and
 * clears the bits under the lock and updates a view only when its mask overlaps them.
 */
package com.qs.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.ui.setting.SettingViewModel;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

/**
 * Binds the notice switch, the version name, the new-version mark and the rows' click commands
 * of SettingViewModel.
 */
public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 11 to 14 are views reached only by id; slots 0 to 10 are the root and the views
        // with expressions, 15 slots in all.
        sViewsWithIds.put(R.id.qs_title_navi, 11);
        sViewsWithIds.put(R.id.rl_language, 12);
        sViewsWithIds.put(R.id.language_value, 13);
        sViewsWithIds.put(R.id.push_layout, 14);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final SwitchCompat mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    private final TextView mboundView10;

    public ActivitySettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots: isChecked, version and hasNew, in that order, matching the
        // updateRegistration calls. The view arguments follow the base constructor's order, so
        // slot 13 comes first.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (SwitchCompat) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 4, which every mask below contains, so a full refresh updates all
                // views.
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
        // Only BR.viewModel is accepted. The cast throws ClassCastException for another type, and
        // other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable SettingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in every mask below, so a new view model rebinds every view and every click
            // command.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are isChecked, version and hasNew; each raises its own flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: a change on slot 1 (version) gives 1 << 1 = 0x2, so only the
                    // version text refreshes.
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a change that arrives during the
            // updates sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SettingViewModel viewModel = mViewModel;
        // All three stay null without a view model; the checks below then give an unchecked
        // switch, no version text and a hidden mark.
        ObservableBoolean viewModelIsChecked = null;
        ObservableField<String> viewModelVersion = null;
        ObservableField<Boolean> viewModelHasNew = null;
        if (viewModel != null) {
            viewModelIsChecked = viewModel.isChecked;
            viewModelVersion = viewModel.version;
            viewModelHasNew = viewModel.hasNew;
        }
        // Each call moves the slot's listener to the current field, or drops it for null, which
        // keeps slot numbers in line with the flag bits.
        updateRegistration(0, viewModelIsChecked);
        updateRegistration(1, viewModelVersion);
        updateRegistration(2, viewModelHasNew);
        // 0x19 covers isChecked, viewModel and full refresh; 0x1a and 0x1c swap isChecked for
        // version and hasNew. A change in version (0x2) therefore leaves the switch and the mark
        // untouched.
        if ((dirtyFlags & 0x19L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelIsChecked != null && viewModelIsChecked.get());
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, viewModelVersion != null ? viewModelVersion.get() : null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // safeUnbox turns a null Boolean into false, so a missing value hides the view with
            // GONE instead of keeping its space.
            this.mboundView5.setVisibility(viewModelHasNew != null && safeUnbox(viewModelHasNew.get()) ? View.VISIBLE : View.GONE);
        }
        // Click commands depend only on the view model itself, so field changes never rebind them.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.mboundView1, viewModel != null ? viewModel.onPasswordClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView2, viewModel != null ? viewModel.onNoticeSettingClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView3, viewModel != null ? viewModel.onClearCacheClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView4, viewModel != null ? viewModel.onAppVersionCheck : null, false);
            ViewAdapter.onClickCommand(this.mboundView7, viewModel != null ? viewModel.onPrivacyClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView8, viewModel != null ? viewModel.onProtocalClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView9, viewModel != null ? viewModel.onCancellationClick : null, false);
            ViewAdapter.onClickCommand(this.mboundView10, viewModel != null ? viewModel.onLogoutClick : null, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isChecked
        flag 1 (0x2L): viewModel.version
        flag 2 (0x4L): viewModel.hasNew
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
