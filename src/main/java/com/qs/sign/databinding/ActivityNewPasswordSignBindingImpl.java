/*
 * Keeps the new-password screen in sync with a NewPasswordViewModel: four observable fields fill
 * the phone-code label and the phone, code and password inputs, and the label and countdown view
 * forward clicks to two commands. Bits in mDirtyFlags come from field notifications, setViewModel
 * and invalidateAll, and executeBindings refreshes only the views whose masks they hit. The three
 * inputs write edits back into the view model through InverseBindingListeners, whose field
 * notifications in turn mark that field's bit.
 */
package com.qs.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.ui.newpassword.NewPasswordViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityNewPasswordSignBindingImpl extends ActivityNewPasswordSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The title navigation view is bound by id only, at index 6 after tagged views 0 to 5, so
        // its tag is not cleared below.
        sViewsWithIds.put(R.id.qs_title_navi, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityNewPasswordSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: indices 0 to 5 from tags and 6 from the id lookup.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityNewPasswordSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local field slots match the four updateRegistration calls; the countdown view is
        // bindings[4] and the password input bindings[5].
        super(bindingComponent, root, 4
            , (com.qs.base.views.CountdownView) bindings[4]
            , (com.qs.base.views.ClearEditText) bindings[3]
            , (com.qs.base.views.ClearEditText) bindings[5]
            , (com.qs.base.views.ClearEditText) bindings[2]
            , (com.qs.widget.widget.QSTitleNavigationView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.cvCountdown.setTag(null);
        this.etCode.setTag(null);
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.tvPhoneCode.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 5 is in every mask below, so this refreshes all four texts, rebinds both
                // commands and attaches the three watchers.
                mDirtyFlags = 0x20L;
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
        // Any other variable id is rejected with false.
        if (BR.viewModel == variableId) {
            setViewModel((NewPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NewPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 refreshes texts and commands but not the watchers, which stay attached to the
            // same views.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 3 are phoneCode, phone, mSMSAuthCode and password; each raises its own flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Notifications for specific properties are ignored; only BR._all marks slot
                    // n's bit 1L << n.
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
            // Copying and clearing under the lock lets a change during this pass raise new bits
            // for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NewPasswordViewModel viewModel = mViewModel;
        ObservableField<String> viewModelPhoneCode = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelMSMSAuthCode = null;
        ObservableField<String> viewModelPassword = null;
        BindingCommand phoneCodeOnClick = null;
        BindingCommand authCodeOnClickCommand = null;
        if (viewModel != null) {
            viewModelPhoneCode = viewModel.phoneCode;
            viewModelPhone = viewModel.phone;
            viewModelMSMSAuthCode = viewModel.mSMSAuthCode;
            viewModelPassword = viewModel.password;
            phoneCodeOnClick = viewModel.phoneCodeOnClick;
            authCodeOnClickCommand = viewModel.authCodeOnClickCommand;
        }
        // With no view model all four slots get null and stay unobserved until one is set.
        updateRegistration(0, viewModelPhoneCode);
        updateRegistration(1, viewModelPhone);
        updateRegistration(2, viewModelMSMSAuthCode);
        updateRegistration(3, viewModelPassword);
        // Each text guard pairs one field bit with 0x30 (view model and invalidation); e.g. a new
        // SMS code raises 0x4, and 0x4 & 0x34 = 0x4 refreshes only etCode, since 0x31, 0x32 and
        // 0x38 miss it.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCode != null ? viewModelPhoneCode.get() : null);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhone != null ? viewModelPhone.get() : null);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.etCode, viewModelMSMSAuthCode != null ? viewModelMSMSAuthCode.get() : null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPassword != null ? viewModelPassword.get() : null);
        }
        // Commands are rebound for a new view model or a full invalidation, never for field
        // changes.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.onClickCommand(this.tvPhoneCode, phoneCodeOnClick, false);
            ViewAdapter.onClickCommand(this.cvCountdown, authCodeOnClickCommand, false);
        }
        // Only the first pass or invalidateAll attaches watchers; they read mViewModel when fired,
        // so they follow later setViewModel calls.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
    }
    /**
     * Writes etPhone's text into viewModel.phone if both exist; otherwise the edit is lost. The
     * field's notification then sets bit 0x2.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            NewPasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(TextViewBindingAdapter.getTextString(etPhone));
            }
        }
    };
    /**
     * Same for etCode into mSMSAuthCode, whose notification sets bit 0x4.
     */
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            NewPasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.mSMSAuthCode != null) {
                viewModel.mSMSAuthCode.set(TextViewBindingAdapter.getTextString(etCode));
            }
        }
    };
    /**
     * Same for etPassword into password, whose notification sets bit 0x8.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            NewPasswordViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.password != null) {
                viewModel.password.set(TextViewBindingAdapter.getTextString(etPassword));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneCode
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.mSMSAuthCode
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
