/*
 * Binds a bank card row to a BankCardItemViewModel. The bank name and card number fill two text
 * views, the view model sets the default button's text and color, and click commands go on the
 * button and on the whole row. Each of four observable fields gets a registration slot and a dirty
 * bit, and two more bits stand for a new view model and a full refresh. setViewModel,
 * onFieldChange and invalidateAll set bits and schedule a rebind, and executeBindings refreshes
 * only the views whose masks overlap the recorded bits. Three inverse listeners write text changes
 * back into the matching fields.
 */
package com.qs.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.qs.user.BR;
import com.qs.user.R;

import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;

public class ItemBankcardBindingImpl extends ItemBankcardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // iv_logo is listed only by id, at slot 4, so the superclass receives it as ivLogo. No
        // expression in this class touches it.
        sViewsWithIds.put(R.id.iv_logo, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * These views take part in bindings but have no public field. mboundView0 is the row root and
     * carries the unbind command, mboundView1 shows the bank name and mboundView3 shows the card
     * number.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBankcardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 slots are the root (0), the two text views (1 and 3), the button (2) and the logo
        // (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBankcardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 bankName, 1 buttonText, 2 bankcardNo and 3 isDefault. These
        // numbers must match the updateRegistration calls and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.btnDefault.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 appears in every mask executeBindings checks (0x3f, 0x31, 0x32, 0x34,
                // 0x38, 0x30, 0x20). The pass after this call therefore rereads all fields and is
                // the only kind of pass that installs the text watchers.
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
        // Only BR.viewModel is accepted, and other ids return false without changing anything.
        if (BR.viewModel == variableId) {
            setViewModel((com.qs.user.ui.account.bankcard.BankCardItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.qs.user.ui.account.bankcard.BankCardItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every mask that reads the view model (0x31, 0x32, 0x34, 0x38, 0x30)
            // but not in 0x20. Swapping models therefore rereads all four fields and both commands
            // without reinstalling the watchers.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a registration slot to its field's handler. The handlers set bits 0x1,
        // 0x2, 0x4 and 0x8 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBankName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelBankcardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDefault((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBankName(androidx.databinding.ObservableField<java.lang.String> ViewModelBankName, int fieldId) {
        // This handler and the three below only react to BR._all, which ObservableField and
        // ObservableBoolean send from set. Any other id returns false and schedules no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBankcardNo(androidx.databinding.ObservableField<java.lang.String> ViewModelBankcardNo, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDefault(androidx.databinding.ObservableBoolean ViewModelIsDefault, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes flagged during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds the resolved text color for btnDefault. It is only computed inside the 0x38 block
        // and only applied under the same mask, so its default 0 is never written to the view.
        int viewModelIsDefaultGetBtnDefaultAndroidColorRedFD3E6BViewModelIsDefaultBtnDefaultViewModelIsDefaultColorRedFD3E6BBtnDefaultTextColorBlack555555 = 0;
        java.lang.String viewModelBankNameGet = null;
        java.lang.String viewModelBankcardNoGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnUnbindClickCommand = null;
        com.qs.user.ui.account.bankcard.BankCardItemViewModel viewModel = mViewModel;
        java.lang.String viewModelButtonTextGet = null;
        me.goldze.mvvmhabit.binding.command.BindingCommand viewModelOnDefaultClickCommand = null;
        boolean viewModelIsDefaultGet = false;
        androidx.databinding.ObservableBoolean viewModelIsDefault = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankcardNo = null;

        // 0x3f is the union of bits 0x1 through 0x20. When none is set, every value stays at its
        // default, and no setter below runs either, since each of their masks lies inside 0x3f.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 covers a bankName change, a new view model or a full refresh. Example: after
            // bankName.set only 0x1 is set, so this block and the setText under mask 0x31 run, and
            // the other fields are not reread.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankName
                        viewModelBankName = viewModel.bankName;
                    }
                    // Re-registers slot 0 on the current field. With no view model, null is
                    // passed, which drops the old listener.
                    updateRegistration(0, viewModelBankName);


                    if (viewModelBankName != null) {
                        // read viewModel.bankName.get()
                        viewModelBankNameGet = viewModelBankName.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.buttonText
                        viewModelButtonText = viewModel.buttonText;
                    }
                    updateRegistration(1, viewModelButtonText);


                    if (viewModelButtonText != null) {
                        // read viewModel.buttonText.get()
                        viewModelButtonTextGet = viewModelButtonText.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bankcardNo
                        viewModelBankcardNo = viewModel.bankcardNo;
                    }
                    updateRegistration(2, viewModelBankcardNo);


                    if (viewModelBankcardNo != null) {
                        // read viewModel.bankcardNo.get()
                        viewModelBankcardNoGet = viewModelBankcardNo.get();
                    }
            }
            // When viewModel or isDefault is null, viewModelIsDefaultGet stays false. The color
            // then takes R.color.textColorBlack555555, while true picks
            // R.color.textColorRedFD3E6B. Both are resolved through getColorFromResource on
            // btnDefault.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDefault
                        viewModelIsDefault = viewModel.isDefault;
                    }
                    updateRegistration(3, viewModelIsDefault);


                    if (viewModelIsDefault != null) {
                        // read viewModel.isDefault.get()
                        viewModelIsDefaultGet = viewModelIsDefault.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelIsDefaultGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.isDefault.get() ? R.color.textColorRedFD3E6B : R.color.textColorBlack555555
                    viewModelIsDefaultGetBtnDefaultAndroidColorRedFD3E6BViewModelIsDefaultBtnDefaultViewModelIsDefaultColorRedFD3E6BBtnDefaultTextColorBlack555555 = ((viewModelIsDefaultGet) ? (getColorFromResource(btnDefault, R.color.textColorRedFD3E6B)) : (getColorFromResource(btnDefault, R.color.textColorBlack555555)));
            }
            // The commands are plain fields with no observable slot. They are reread only for a
            // new view model or a full refresh, so a field change alone leaves the click handlers
            // in place.
            if ((dirtyFlags & 0x30L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.onUnbindClick
                        viewModelOnUnbindClickCommand = viewModel.onUnbindClick;
                        // read viewModel.onDefaultClick
                        viewModelOnDefaultClickCommand = viewModel.onDefaultClick;
                    }
            }
        }
        // Example: isDefault.set(true) records 0x8. 0x8 & 0x32 is 0, so the button text is left
        // alone, while 0x8 & 0x38 is 0x8, so only the button color is updated.
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnDefault, viewModelButtonTextGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.btnDefault.setTextColor(viewModelIsDefaultGetBtnDefaultAndroidColorRedFD3E6BViewModelIsDefaultBtnDefaultViewModelIsDefaultColorRedFD3E6BBtnDefaultTextColorBlack555555);
        }
        // The watchers are installed once, on a full refresh. The listeners read mViewModel when
        // they fire, so they follow later setViewModel calls without being reinstalled.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.btnDefault, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, btnDefaultandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The default command goes on the button and the unbind command on the row root. A
            // null command is passed through when there is no view model.
            ViewAdapter.onClickCommand(this.btnDefault, viewModelOnDefaultClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView0, viewModelOnUnbindClickCommand, false);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelBankNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBankcardNoGet);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener btnDefaultandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when btnDefault's text changes. It copies the text into viewModel.buttonText when
        // both are non-null. The write uses set on the field, which notifies listeners, including
        // this binding's slot 1, so a differing value marks bit 0x2 and schedules a rebind.
        @Override
        public void onChange() {
            // Inverse of viewModel.buttonText.get()
            //         is viewModel.buttonText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(btnDefault);
            // localize variables for thread safety
            // viewModel
            com.qs.user.ui.account.bankcard.BankCardItemViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.buttonText
            androidx.databinding.ObservableField<java.lang.String> viewModelButtonText = null;
            // viewModel.buttonText != null
            boolean viewModelButtonTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelButtonText = viewModel.buttonText;

                viewModelButtonTextJavaLangObjectNull = (viewModelButtonText) != (null);
                if (viewModelButtonTextJavaLangObjectNull) {




                    viewModelButtonText.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView1's text into viewModel.bankName, stopping silently if the view model
        // or the field is null. The set call then marks bit 0x1 through slot 0.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankName.get()
            //         is viewModel.bankName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.bankName != null
            boolean viewModelBankNameJavaLangObjectNull = false;
            // viewModel
            com.qs.user.ui.account.bankcard.BankCardItemViewModel viewModel = mViewModel;
            // viewModel.bankName
            androidx.databinding.ObservableField<java.lang.String> viewModelBankName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankName = viewModel.bankName;

                viewModelBankNameJavaLangObjectNull = (viewModelBankName) != (null);
                if (viewModelBankNameJavaLangObjectNull) {




                    viewModelBankName.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies mboundView3's text into viewModel.bankcardNo, stopping silently if the view model
        // or the field is null. The set call then marks bit 0x4 through slot 2.
        @Override
        public void onChange() {
            // Inverse of viewModel.bankcardNo.get()
            //         is viewModel.bankcardNo.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.bankcardNo != null
            boolean viewModelBankcardNoJavaLangObjectNull = false;
            // viewModel
            com.qs.user.ui.account.bankcard.BankCardItemViewModel viewModel = mViewModel;
            // viewModel.bankcardNo
            androidx.databinding.ObservableField<java.lang.String> viewModelBankcardNo = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBankcardNo = viewModel.bankcardNo;

                viewModelBankcardNoJavaLangObjectNull = (viewModelBankcardNo) != (null);
                if (viewModelBankcardNoJavaLangObjectNull) {




                    viewModelBankcardNo.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): viewModel.bankName
        flag 1 (0x2L): viewModel.buttonText
        flag 2 (0x4L): viewModel.bankcardNo
        flag 3 (0x8L): viewModel.isDefault
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isDefault.get() is false
        flag 7 (0x80L): viewModel.isDefault.get() is true
    flag mapping end*/
}
