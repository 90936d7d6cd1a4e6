/*
 * Keeps the login screen in sync with a LoginViewModel: three observable fields fill the
 * phone-code label and the phone and password inputs, and eight views forward clicks to the view
 * model's commands. Each text is refreshed only when its own field, the view model or a full
 * invalidation marks a bit in mDirtyFlags, and the commands only on the latter two. Typing in the
 * phone and password inputs is written back into the view model by two InverseBindingListeners,
 * whose field notifications in turn mark bits for the next pass.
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
import com.qs.sign.ui.login.LoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityMyLoginBindingImpl extends ActivityMyLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Logo and sign-hint views are bound only by id, at indices 11 and 12, after the tagged
        // views 0 to 10; their tags are therefore not cleared in the constructor.
        sViewsWithIds.put(R.id.iv_logo, 11);
        sViewsWithIds.put(R.id.tv_sign_hint, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;

    public ActivityMyLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots: tagged views 0 to 10 plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMyLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots for phoneCode, phone and password; bindings[4] becomes
        // etPassword and bindings[3] etPhone, so the array order differs from the parameter order.
        super(bindingComponent, root, 3
            , (com.qs.base.views.ClearEditText) bindings[4]
            , (com.qs.base.views.ClearEditText) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            );
        this.etPassword.setTag(null);
        this.etPhone.setTag(null);
        this.ivLanguage.setTag(null);
        this.tvPhoneCode.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 lies in every mask tested in executeBindings, so a full invalidation
                // refreshes all texts, rebinds all commands and attaches the text watchers.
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
        // Only the viewModel id is accepted; anything else returns false.
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 appears in the three text masks and the command mask, but not in the watcher
            // mask 0x10.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 are phoneCode, phone and password; each raises its own flag.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Only BR._all notifications count; any other property id is ignored and
                    // returns false.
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
            // Flags are copied and cleared together under the lock so changes raised mid-pass
            // trigger a later pass rather than vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel viewModel = mViewModel;
        // All references start null and are filled only when a view model is set, so with none
        // every text becomes null and every click command is cleared.
        ObservableField<String> viewModelPhoneCode = null;
        ObservableField<String> viewModelPhone = null;
        ObservableField<String> viewModelPassword = null;
        BindingCommand changeLanguageOnClick = null;
        BindingCommand phoneCodeOnClick = null;
        BindingCommand loginOnClickCommand = null;
        BindingCommand registerOnClickCommand = null;
        BindingCommand forgetOnClickCommand = null;
        BindingCommand authPhoneOnClickCommand = null;
        BindingCommand weChatOnClickCommand = null;
        BindingCommand facebookOnClickCommand = null;
        if (viewModel != null) {
            viewModelPhoneCode = viewModel.phoneCode;
            viewModelPhone = viewModel.phone;
            viewModelPassword = viewModel.password;
            changeLanguageOnClick = viewModel.changeLanguageOnClick;
            phoneCodeOnClick = viewModel.phoneCodeOnClick;
            loginOnClickCommand = viewModel.loginOnClickCommand;
            registerOnClickCommand = viewModel.registerOnClickCommand;
            forgetOnClickCommand = viewModel.forgetOnClickCommand;
            authPhoneOnClickCommand = viewModel.authPhoneOnClickCommand;
            weChatOnClickCommand = viewModel.weChatOnClickCommand;
            facebookOnClickCommand = viewModel.facebookOnClickCommand;
        }
        // Each pass points the slot listeners at the current fields; passing null drops that
        // slot's listener.
        updateRegistration(0, viewModelPhoneCode);
        updateRegistration(1, viewModelPhone);
        updateRegistration(2, viewModelPassword);
        // 0x19 is bits 0, 3 and 4. Example: typing a phone number raises only bit 1 (0x2); 0x2 &
        // 0x19 = 0 so the label is skipped, while 0x2 & 0x1a = 0x2 refreshes etPhone.
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCode != null ? viewModelPhoneCode.get() : null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.etPhone, viewModelPhone != null ? viewModelPhone.get() : null);
        }
        // 0x1c adds bit 2, the password field, to the view-model and invalidation bits.
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.etPassword, viewModelPassword != null ? viewModelPassword.get() : null);
        }
        // 0x18 is bits 3 and 4, so field changes never rebind the eight click commands.
        if ((dirtyFlags & 0x18L) != 0) {
            ViewAdapter.onClickCommand(this.ivLanguage, changeLanguageOnClick, false);
            ViewAdapter.onClickCommand(this.tvPhoneCode, phoneCodeOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView5, loginOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, registerOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView7, forgetOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView8, authPhoneOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView9, weChatOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView10, facebookOnClickCommand, false);
        }
        // Only bit 4: watchers are attached on the first pass and after invalidateAll; since the
        // listeners look up mViewModel when fired, swapping the view model needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etPassword, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
        }
    }
    /**
     * Writes etPhone's text into viewModel.phone when both exist, otherwise drops it; the field's
     * notification then raises bit 1.
     */
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel viewModel = mViewModel;
            if (viewModel != null && viewModel.phone != null) {
                viewModel.phone.set(TextViewBindingAdapter.getTextString(etPhone));
            }
        }
    };
    /**
     * Same for etPassword into viewModel.password, raising bit 2 when the field notifies.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            LoginViewModel viewModel = mViewModel;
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
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
