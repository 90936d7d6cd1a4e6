/*
 * Binds the AuthPhoneViewModel to the phone sign-in screen. It puts the model's click commands on
 * six views. It keeps three text views in step with three ObservableField<String> values, in both
 * directions. Every change sets a bit in mDirtyFlags under a lock on this: field changes set bits
 * 0 to 2, setViewModel sets bit 3, and invalidateAll sets bit 4. executeBindings later takes and
 * clears those bits and refreshes only the views whose masks match. For the reverse direction,
 * three InverseBindingListener fields copy typed text back into the model's fields. Those writes
 * come back through onFieldChange as new dirty bits.
 */
package com.qs.sign.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qs.sign.BR;
import com.qs.sign.R;

public class ActivityAuthPhoneSignBindingImpl extends ActivityAuthPhoneSignBinding  {

    /**
     * It is null, so mapBindings searches for no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to array slots 9, 10 and 11. These views have no expressions and are
        // found by id, not by tag. Their slots follow the nine tagged slots 0 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 9);
        sViewsWithIds.put(R.id.layout_phone, 10);
        sViewsWithIds.put(R.id.layout_code, 11);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivBack;

    public ActivityAuthPhoneSignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 12 views: nine tagged views and the three ids listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAuthPhoneSignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches local field ids 0, 1 and 2, which onFieldChange handles and
        // updateRegistration uses. Each cast takes its view from a fixed slot, so the order of the
        // arguments must match the parent constructor.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (com.qs.base.views.CountdownView) bindings[7]
            , (com.qs.base.views.ClearEditText) bindings[6]
            , (com.qs.base.views.ClearEditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag each view carried so mapBindings could find it. ivLogo, layoutCode and
        // layoutPhone are skipped because they were found by id.
        this.btnSign.setTag(null);
        this.cvCountdown.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivLanguage.setTag(null);
        this.ivPhoneCode.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivBack = (android.widget.ImageView) bindings[1];
        this.ivBack.setTag(null);
        this.tvPhoneCode.setTag(null);
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The first pass must run every branch of executeBindings. This includes installing the
        // text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 (0x10) is part of every mask executeBindings tests (0x1f, 0x18, 0x19,
                // 0x1a, 0x1c, 0x10). Setting only this bit therefore refreshes everything. It also
                // replaces the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some view still shows stale data.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the id BR.viewModel is accepted. For any other id it returns false and stores
        // nothing.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.sign.ui.authphone.AuthPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.qs.sign.ui.authphone.AuthPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 (0x8) matches masks 0x18, 0x19, 0x1a and 0x1c but not 0x10. A new model
            // re-reads commands and all three fields, but the text watchers are not installed
            // again.
            mDirtyFlags |= 0x8L;
        }
        // Reports the change to property listeners first, then schedules a rebind instead of
        // updating the views right away.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the updateRegistration calls: 0 is phoneCode, 1 is phone, 2 is
        // mSMSAuthCode. An unknown id returns false, so no rebind is asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMSMSAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPhoneCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCode, int fieldId) {
        // Only a notification whose fieldId equals BR._all marks bit 0 and returns true. Any other
        // fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMSMSAuthCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMSMSAuthCode, int fieldId) {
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
        // The flags are copied and reset inside the lock. A change that arrives while the views
        // update then sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPhoneCodeGet = null;
        java.lang.String viewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand backOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand phoneCodeOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSMSAuthCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand changeLanguageOnClick = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand loginOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        java.lang.String viewModelMSMSAuthCodeGet = null;
        com.qs.sign.ui.authphone.AuthPhoneViewModel viewModel = mViewModel;
        me.goldze.mvvmhabit.binding.command.BindingCommand authCodeOnClickCommand = null;

        // Worked example: after setViewModel on a clean binding, dirtyFlags is 0x8. 0x8 & 0x1f is
        // non-zero; 0x8 & 0x18, 0x19, 0x1a and 0x1c are all non-zero, so commands and all three
        // texts are read again; 0x8 & 0x10 is zero, so the watcher block is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Commands are read only when the model itself changed or on the first pass. With a
            // null model, all five stay null and null commands are handed to the views.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backOnClickCommand
                        backOnClickCommand = viewModel.backOnClickCommand;
                        // read viewModel.phoneCodeOnClick
                        phoneCodeOnClick = viewModel.phoneCodeOnClick;
                        // read viewModel.changeLanguageOnClick
                        changeLanguageOnClick = viewModel.changeLanguageOnClick;
                        // read viewModel.loginOnClickCommand
                        loginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.authCodeOnClickCommand
                        authCodeOnClickCommand = viewModel.authCodeOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phoneCode
                        viewModelPhoneCode = viewModel.phoneCode;
                    }
                    // Listens to the current phoneCode field under local id 0, so its set calls
                    // reach onFieldChange. A null argument drops the earlier listener, which is
                    // what happens when the model or field is null.
                    updateRegistration(0, viewModelPhoneCode);


                    if (viewModelPhoneCode != null) {
                        // read viewModel.phoneCode.get()
                        viewModelPhoneCodeGet = viewModelPhoneCode.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    // Same pattern with local id 1 for phone.
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.mSMSAuthCode
                        viewModelMSMSAuthCode = viewModel.mSMSAuthCode;
                    }
                    // Same pattern with local id 2 for mSMSAuthCode.
                    updateRegistration(2, viewModelMSMSAuthCode);


                    if (viewModelMSMSAuthCode != null) {
                        // read viewModel.mSMSAuthCode.get()
                        viewModelMSMSAuthCodeGet = viewModelMSMSAuthCode.get();
                    }
            }
        }
        // phoneCodeOnClick goes to both ivPhoneCode and tvPhoneCode. Each call passes false as the
        // last argument to ViewAdapter.onClickCommand.
        if ((dirtyFlags & 0x18L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnSign, loginOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cvCountdown, authCodeOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivLanguage, changeLanguageOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPhoneCode, phoneCodeOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivBack, backOnClickCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoneCode, phoneCodeOnClick, false);
        }
        // etCode is refreshed only when mSMSAuthCode, the model or the first-pass bit changed.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMSMSAuthCodeGet);
        }
        // The watchers are installed only when bit 4 is set, which happens through invalidateAll.
        // They read mViewModel when they fire, so a later setViewModel does not need to install
        // them again.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneCodeandroidTextAttrChanged);
        }
        // Example: typing in etPhone calls phone.set, which sets only bit 1 (0x2). 0x2 matches
        // 0x1a here but not 0x19 or 0x1c, so only etPhone gets its text again.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCodeGet);
        }
    }
    /**
     * Runs each time the etCode watcher reports a change, copying the text into
     * viewModel.mSMSAuthCode.
     */
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mSMSAuthCode
            //         is viewModel.mSMSAuthCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // Reads the model when the text changes, not when the listener is created, so it
            // always writes to the current model.
            com.qs.sign.ui.authphone.AuthPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mSMSAuthCode != null
            boolean viewModelMSMSAuthCodeJavaLangObjectNull = false;
            // viewModel.mSMSAuthCode
            androidx.databinding.ObservableField<java.lang.String> viewModelMSMSAuthCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no model, or no mSMSAuthCode field, the typed text is dropped and the model
            // keeps its old value.
            if (viewModelJavaLangObjectNull) {


                viewModelMSMSAuthCode = viewModel.mSMSAuthCode;

                viewModelMSMSAuthCodeJavaLangObjectNull = (viewModelMSMSAuthCode) != (null);
                if (viewModelMSMSAuthCodeJavaLangObjectNull) {




                    // This set reports back through onFieldChange case 2 and sets bit 2, leading
                    // to a rebind. TextViewBindingAdapter.setText leaves the view unchanged when
                    // its contents already match, so the round trip stops there.
                    viewModelMSMSAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the etCode listener: etPhone text goes into viewModel.phone, local id 1, and is
     * dropped when the model or field is null.
     */
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phone
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            com.qs.sign.ui.authphone.AuthPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {




                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror for the TextView tvPhoneCode: its text goes into viewModel.phoneCode, local id 0, and
     * is dropped when the model or field is null.
     */
    private androidx.databinding.InverseBindingListener tvPhoneCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneCode
            //         is viewModel.phoneCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhoneCode);
            com.qs.sign.ui.authphone.AuthPhoneViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneCode != null
            boolean viewModelPhoneCodeJavaLangObjectNull = false;
            // viewModel.phoneCode
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneCode = viewModel.phoneCode;

                viewModelPhoneCodeJavaLangObjectNull = (viewModelPhoneCode) != (null);
                if (viewModelPhoneCodeJavaLangObjectNull) {




                    viewModelPhoneCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.phoneCode
        flag 1 (0x2L): viewModel.phone
        flag 2 (0x4L): viewModel.mSMSAuthCode
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
