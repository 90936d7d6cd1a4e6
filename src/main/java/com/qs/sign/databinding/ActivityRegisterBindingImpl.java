/*
 * Connects the registration screen's layout to a RegisterViewModel. The constructor picks out the
 * views, and executeBindings copies the view model's logo, phone code, phone number and SMS code
 * into them and attaches its click commands. Each observable field is watched under a local id
 * from 0 to 3. A change to one sets its bit in mDirtyFlags and requests a rebind, so the next
 * executeBindings pass refreshes only the views tied to the set bits. The two inverse listeners
 * work the other way, writing edited text from the phone and code inputs back into the view model.
 */
package com.qs.sign.databinding;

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

import com.qs.sign.BR;
import com.qs.sign.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression go in fixed slots 9 to 16 of the
        // bindings array. Slots 0 to 8 hold the views that do have expressions, so mapBindings is
        // asked for 17 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_phone, 9);
        sViewsWithIds.put(R.id.layout_code, 10);
        sViewsWithIds.put(R.id.read_agreement, 11);
        sViewsWithIds.put(R.id.choose_iv, 12);
        sViewsWithIds.put(R.id.tv_sign_hint, 13);
        sViewsWithIds.put(R.id.layout_login, 14);
        sViewsWithIds.put(R.id.wechat_login, 15);
        sViewsWithIds.put(R.id.facebook_login, 16);
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the views indexed by those slots,
        // so the private constructor can take them out by position.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observable fields this binding can watch. It matches the local ids 0
        // to 3 used by updateRegistration in executeBindings and by onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[8]
                , (ImageView) bindings[12]
                , (com.qs.base.views.CountdownView) bindings[7]
                , (com.qs.base.views.ClearEditText) bindings[6]
                , (com.qs.base.views.ClearEditText) bindings[5]
                , (TextView) bindings[16]
                , (ImageView) bindings[2]
                , (ImageView) bindings[3]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[9]
                , (LinearLayout) bindings[11]
                , (TextView) bindings[4]
                , (TextView) bindings[13]
                , (TextView) bindings[15]
        );
        // The tags on the bound views are used only to locate them during mapBindings. They are
        // cleared here so the tags are free once the views have been found.
        this.btnSign.setTag(null);
        this.cvCountdown.setTag(null);
        this.etCode.setTag(null);
        this.etPhone.setTag(null);
        this.ivLanguage.setTag(null);
        this.ivLogo.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPhoneCode.setTag(null);
        setRootTag(root);
        // Starting with invalidateAll means the first executeBindings pass fills every view and
        // also attaches the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The 0x20 is assigned rather than OR-ed in, which replaces the all-ones start value.
            // 0x20 (flag 5) is the only bit that attaches the text watchers. Every other mask also
            // includes it, so this one bit reruns every block.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including one left by a field change that
            // has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is known here. Any other id returns false, so the caller can
        // tell the value was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.sign.ui.register.RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.qs.sign.ui.register.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x10 passes every mask except 0x20. A new view model therefore refreshes all
            // values, registrations and click commands without reattaching the text watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateRegistration: 0 logo, 1
        // phoneCode, 2 phone, 3 mSMSAuthCode. Returning true tells the base class that a rebind is
        // needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLogo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelPhoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelMSMSAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLogo(androidx.databinding.ObservableField<java.lang.String> ViewModelLogo, int fieldId) {
        // Only a whole-value change (BR._all, which ObservableField.set sends) dirties the logo
        // bit. Any other property id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCode, int fieldId) {
        // Same rule as for the logo. Bit 0x2 matches only the 0x32 masks, so only the phone code
        // text is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule. Bit 0x4 matches only the 0x34 masks, so only etPhone is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMSMSAuthCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMSMSAuthCode, int fieldId) {
        // Same rule. Bit 0x8 matches only the 0x38 masks, so only etCode is refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. Changes that arrive during this pass
        // then set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLogoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelBackOnClickCommand = null;
        java.lang.String viewModelPhoneCodeGet = null;
        java.lang.String viewModelPhoneGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelPhoneCodeOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogo = null;
        java.lang.String viewModelMSMSAuthCodeGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelChangeLanguageOnClick = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelRegisterOnClickCommand = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMSMSAuthCode = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand ViewModelAuthCodeOnClickCommand = null;
        // mViewModel is read once so the whole pass uses one view model, even if setViewModel runs
        // meanwhile.
        com.qs.sign.ui.register.RegisterViewModel viewModel = mViewModel;

        // 0x3f covers flags 0 to 5. If none of them is set, no value is read at all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // For example, after phone.set(...) the flags are 0x4, and 0x4 & 0x31 is 0, so the
            // logo is neither read again nor registered again.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.logo
                    viewModelLogo = viewModel.logo;
                }
                // This runs even when viewModelLogo is null, so the field watched under id 0 is
                // swapped or dropped when the view model changes.
                updateRegistration(0, viewModelLogo);


                if (viewModelLogo != null) {
                    // read viewModel.logo.get()
                    viewModelLogoGet = viewModelLogo.get();
                }
            }
            // The commands are plain fields, not observables. They are read again only when the
            // view model itself changes or after a full invalidate.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backOnClickCommand
                    ViewModelBackOnClickCommand = viewModel.backOnClickCommand;
                    // read viewModel.phoneCodeOnClick
                    ViewModelPhoneCodeOnClick = viewModel.phoneCodeOnClick;
                    // read viewModel.changeLanguageOnClick
                    ViewModelChangeLanguageOnClick = viewModel.changeLanguageOnClick;
                    // read viewModel.registerOnClickCommand
                    ViewModelRegisterOnClickCommand = viewModel.registerOnClickCommand;
                    // read viewModel.authCodeOnClickCommand
                    ViewModelAuthCodeOnClickCommand = viewModel.authCodeOnClickCommand;
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phoneCode
                    viewModelPhoneCode = viewModel.phoneCode;
                }
                // As with the logo, this re-points or drops the watch on id 1 whenever the view
                // model changes.
                updateRegistration(1, viewModelPhoneCode);


                if (viewModelPhoneCode != null) {
                    // read viewModel.phoneCode.get()
                    viewModelPhoneCodeGet = viewModelPhoneCode.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModel.phone;
                }
                updateRegistration(2, viewModelPhone);


                if (viewModelPhone != null) {
                    // read viewModel.phone.get()
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mSMSAuthCode
                    viewModelMSMSAuthCode = viewModel.mSMSAuthCode;
                }
                updateRegistration(3, viewModelMSMSAuthCode);


                if (viewModelMSMSAuthCode != null) {
                    // read viewModel.mSMSAuthCode.get()
                    viewModelMSMSAuthCodeGet = viewModelMSMSAuthCode.get();
                }
            }
        }
        // When viewModel is null, every command stays null and null is what gets passed for each
        // view.
        if ((dirtyFlags & 0x30L) != 0) {

            ViewAdapter.onClickCommand(this.btnSign, ViewModelRegisterOnClickCommand, false);
            ViewAdapter.onClickCommand(this.cvCountdown, ViewModelAuthCodeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivLanguage, ViewModelChangeLanguageOnClick, false);
            ViewAdapter.onClickCommand(this.mboundView1, ViewModelBackOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvPhoneCode, ViewModelPhoneCodeOnClick, false);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMSMSAuthCodeGet);
        }
        // The watchers pass user edits to the inverse listeners below. They are attached only on a
        // full invalidate, because those listeners read mViewModel each time they run and need no
        // rebinding when it changes.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, etPhoneandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        // The logo string goes to the image adapter. With no view model or no logo field, null is
        // passed.
        if ((dirtyFlags & 0x31L) != 0) {

            me.goldze.mvvmhabit.binding.viewadapter.image.ViewAdapter.setImageUri(this.ivLogo, viewModelLogoGet, 0, 0);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCodeGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.logo
        flag 1 (0x2L): viewModel.phoneCode
        flag 2 (0x4L): viewModel.phone
        flag 3 (0x8L): viewModel.mSMSAuthCode
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    private androidx.databinding.InverseBindingListener etCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etCode. It reads the current text and stores it in
        // mSMSAuthCode, and nothing is written if the view model or the field is null. Storing the
        // text dirties bit 0x8, and the next pass sets that same text back on etCode.
        // TextViewBindingAdapter.setText skips text that has not changed, which stops a loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.mSMSAuthCode.get()
            //         is viewModel.mSMSAuthCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // localize variables for thread safety
            com.qs.sign.ui.register.RegisterViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                boolean viewModelMSMSAuthCodeJavaLangObjectNull = false;
                // viewModel.mSMSAuthCode
                androidx.databinding.ObservableField<java.lang.String> viewModelMSMSAuthCode = viewModel.mSMSAuthCode;

                viewModelMSMSAuthCodeJavaLangObjectNull = (viewModelMSMSAuthCode) != (null);
                if (viewModelMSMSAuthCodeJavaLangObjectNull) {




                    viewModelMSMSAuthCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same as the etCode listener, for etPhone and the phone field, with bit 0x4.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            com.qs.sign.ui.register.RegisterViewModel viewModel = mViewModel;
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
}
