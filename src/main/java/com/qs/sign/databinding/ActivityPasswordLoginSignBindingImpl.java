/*
 * Keeps the password-login screen's views and a PasswordLoginViewModel in step in both directions.
 * The view model's observable fields report changes through onFieldChange, which sets one bit in
 * mDirtyFlags and schedules a rebind. executeBindings then snapshots and clears those bits and
 * pushes only the affected values into the views. Two inverse listeners, attached on a full
 * invalidation, copy what the user types into the phone and password inputs back into the view
 * model. The bits are 0x1 phone code, 0x2 phone, 0x4 password, 0x8 isGWNumber, 0x10
 * isShowPassword, 0x20 a new view model and 0x40 a full invalidation.
 */
package com.qs.sign.databinding;

import android.graphics.drawable.Drawable;
import android.text.InputType;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.sign.BR;
import com.qs.sign.R;
import com.qs.sign.ui.passwordlogin.PasswordLoginViewModel;

import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * Only views the superclass does not already hold get fields here; btnSubmit, etPhone, ivPhoneCode
 * and tvPhoneCode come from the parent binding through the super call.
 */
public class ActivityPasswordLoginSignBindingImpl extends ActivityPasswordLoginSignBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings has no include slots to fill.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The status bar view has no binding expression, so it is located by its id and stored at
        // index 12 of the bindings array.
        sViewsWithIds.put(R.id.view_status_bar, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Runs authcodeLoginOnClick when tapped.
     */
    @NonNull
    private final TextView mboundView1;
    /**
     * Runs forgetpasswordOnClick when tapped.
     */
    @NonNull
    private final TextView mboundView11;
    /**
     * Runs clearPhoneOnClick; it is shown only while the phone text is non-empty.
     */
    @NonNull
    private final ImageView mboundView5;
    /**
     * Runs onAccountsShowClick when tapped.
     */
    @NonNull
    private final ImageView mboundView6;
    /**
     * Show/hide toggle for the password: its image follows isShowPassword, and it is visible only
     * while the password is non-empty.
     */
    @NonNull
    private final ImageView mboundView7;
    /**
     * Password input, two-way bound to viewModel.password; its input type follows isShowPassword.
     */
    @NonNull
    private final EditText mboundView8;
    /**
     * Runs clearPasswordOnClick; it shares its visibility with mboundView7.
     */
    @NonNull
    private final ImageView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in etPhone and copies the text into viewModel.phone. With no
        // view model, or a null phone field, the typed text is simply not stored and nothing else
        // happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.phone.get()
            //         is viewModel.phone.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
            // localize variables for thread safety
            // viewModel
            PasswordLoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phone
            ObservableField<String> viewModelPhone = null;
            // viewModel.phone != null
            boolean viewModelPhoneJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhone = viewModel.phone;

                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // Setting the field notifies this binding through bit 0x2, so the next pass
                    // writes the same text back into etPhone; TextViewBindingAdapter.setText
                    // returns early when the text is unchanged, which stops the round trip from
                    // looping.
                    viewModelPhone.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern as the phone listener, for the password input mboundView8 and
     * viewModel.password; its write-back comes through bit 0x4.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            PasswordLoginViewModel viewModel = mViewModel;
            // viewModel.password
            ObservableField<String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills a 13-slot array, indexes 0 to 12, which the
     * private constructor then casts into the view fields.
     */
    public ActivityPasswordLoginSignBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordLoginSignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable fields this binding can watch. It matches local ids 0
        // to 4, used by updateRegistration in executeBindings and switched on in onFieldChange.
        super(bindingComponent, root, 5
            , (Button) bindings[10]
            , (EditText) bindings[4]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (View) bindings[12]
            );
        // Clearing each tag removes the marker mapBindings used to find the view, so it does not
        // linger on the view.
        this.btnSubmit.setTag(null);
        this.etPhone.setTag(null);
        this.ivPhoneCode.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvPhoneCode.setTag(null);
        // Tags the root with this binding, so a later lookup on the root view returns this
        // instance.
        setRootTag(root);
        // Schedules the first full pass; until invalidateAll runs, mDirtyFlags is -1, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is inside every mask tested in executeBindings, so a full invalidation
                // reloads every value and re-registers every observed field. It also reattaches
                // the two text watchers, which nothing but this bit does.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the initial -1, means the views lag behind the model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id leaves the binding untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PasswordLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PasswordLoginViewModel ViewModel) {
        // The field is written before bit 0x20 is set, so the rebind it schedules reads the new
        // model. 0x20 is in every mask except the bare 0x40 one, so all values and commands
        // reload, but the watchers stay as they are.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Lets anything observing this binding's viewModel property learn of the swap.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 phoneCode, 1 phone, 2 password, 3
        // isGWNumber, 4 isShowPassword. Any other id returns false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPhoneCode((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsGWNumber((ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsShowPassword((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * All five handlers follow one pattern and differ only in their bit. ObservableField.set and
     * ObservableBoolean.set notify with BR._all, so that is the case that marks the value dirty;
     * returning true tells the base class to schedule a rebind.
     */
    private boolean onChangeViewModelPhoneCode(ObservableField<String> ViewModelPhoneCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(ObservableField<String> ViewModelPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGWNumber(ObservableBoolean ViewModelIsGWNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowPassword(ObservableBoolean ViewModelIsShowPassword, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock so the pass works on a stable snapshot; a
        // field change that arrives mid-pass sets fresh bits in mDirtyFlags and brings another
        // pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        PasswordLoginViewModel viewModel = mViewModel;
        // viewModel.phoneCode
        ObservableField<String> viewModelPhoneCode = null;
        // viewModel.phoneCode.get()
        String viewModelPhoneCodeGet = null;
        // viewModel.phone
        ObservableField<String> viewModelPhone = null;
        // viewModel.phone.get()
        String viewModelPhoneGet = null;
        // StringUtils.isNoEmpty(viewModel.phone.get())
        boolean viewModelPhoneIsNoEmpty = false;
        // StringUtils.isNoEmpty(viewModel.phone.get()) ? View.VISIBLE : View.INVISIBLE
        int viewModelPhoneIsNoEmptyViewVISIBLEViewINVISIBLE = 0;
        // viewModel.password
        ObservableField<String> viewModelPassword = null;
        // viewModel.password.get()
        String viewModelPasswordGet = null;
        // StringUtils.isNoEmpty(viewModel.password.get())
        boolean viewModelPasswordIsNoEmpty = false;
        // StringUtils.isNoEmpty(viewModel.password.get()) ? View.VISIBLE : View.INVISIBLE
        int viewModelPasswordIsNoEmptyViewVISIBLEViewINVISIBLE = 0;
        // viewModel.isGWNumber
        ObservableBoolean viewModelIsGWNumber = null;
        // viewModel.isGWNumber.get()
        boolean viewModelIsGWNumberGet = false;
        // isGWNumber ? View.INVISIBLE : View.VISIBLE
        int isGWNumberViewINVISIBLEViewVISIBLE = 0;
        // isGWNumber ? 12 : 11
        int gWNumber12 = 0;
        // viewModel.isShowPassword
        ObservableBoolean viewModelIsShowPassword = null;
        // viewModel.isShowPassword.get()
        boolean viewModelIsShowPasswordGet = false;
        // isShowPassword ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
        int isShowPasswordInputType = 0;
        // viewModel.isShowPassword.get() ? password_display : password_hide
        Drawable viewModelIsShowPasswordGetPasswordDisplayPasswordHide = null;
        // viewModel.clearPhoneOnClick
        BindingCommand viewModelClearPhoneOnClick = null;
        // viewModel.clearPasswordOnClick
        BindingCommand viewModelClearPasswordOnClick = null;
        // viewModel.phoneCodeOnClick
        BindingCommand viewModelPhoneCodeOnClick = null;
        // viewModel.onAccountsShowClick
        BindingCommand viewModelOnAccountsShowClick = null;
        // viewModel.loginOnClickCommand
        BindingCommand viewModelLoginOnClickCommand = null;
        // viewModel.authcodeLoginOnClick
        BindingCommand viewModelAuthcodeLoginOnClick = null;
        // viewModel.forgetpasswordOnClick
        BindingCommand viewModelForgetpasswordOnClick = null;
        // viewModel.showPasswordOnClick
        BindingCommand viewModelShowPasswordOnClick = null;

        // 0x7f covers all seven source bits, so a snapshot with none of them set skips every read
        // below.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: after phoneCode.set(...) only 0x1 is set, so this mask matches while 0x60,
            // 0x62, 0x64, 0x68 and 0x70 do not, and only the tvPhoneCode text is rewritten at the
            // end.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneCode
                        viewModelPhoneCode = viewModel.phoneCode;
                    }
                    // Registration runs even when the field is null, so the listener moves from
                    // the old model's field to the new one, or is dropped when there is none.
                    updateRegistration(0, viewModelPhoneCode);


                    if (viewModelPhoneCode != null) {
                        // read viewModel.phoneCode.get()
                        viewModelPhoneCodeGet = viewModelPhoneCode.get();
                    }
            }
            // Commands are plain fields, not observables, so they reload only when the model is
            // replaced or everything is invalidated; reassigning a command on the same model shows
            // up only after one of those.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearPhoneOnClick
                        viewModelClearPhoneOnClick = viewModel.clearPhoneOnClick;
                        // read viewModel.clearPasswordOnClick
                        viewModelClearPasswordOnClick = viewModel.clearPasswordOnClick;
                        // read viewModel.phoneCodeOnClick
                        viewModelPhoneCodeOnClick = viewModel.phoneCodeOnClick;
                        // read viewModel.onAccountsShowClick
                        viewModelOnAccountsShowClick = viewModel.onAccountsShowClick;
                        // read viewModel.loginOnClickCommand
                        viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
                        // read viewModel.authcodeLoginOnClick
                        viewModelAuthcodeLoginOnClick = viewModel.authcodeLoginOnClick;
                        // read viewModel.forgetpasswordOnClick
                        viewModelForgetpasswordOnClick = viewModel.forgetpasswordOnClick;
                        // read viewModel.showPasswordOnClick
                        viewModelShowPasswordOnClick = viewModel.showPasswordOnClick;
                    }
            }
            // Example: when StringUtils.isNoEmpty reports false for the phone text, the clear icon
            // mboundView5 gets INVISIBLE, which keeps its space in the layout; once it reports
            // true the icon becomes VISIBLE.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phone
                        viewModelPhone = viewModel.phone;
                    }
                    updateRegistration(1, viewModelPhone);


                    if (viewModelPhone != null) {
                        // read viewModel.phone.get()
                        viewModelPhoneGet = viewModelPhone.get();
                    }


                    // read StringUtils.isNoEmpty(viewModel.phone.get())
                    viewModelPhoneIsNoEmpty = StringUtils.isNoEmpty(viewModelPhoneGet);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelPhoneIsNoEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read StringUtils.isNoEmpty(viewModel.phone.get()) ? View.VISIBLE : View.INVISIBLE
                    viewModelPhoneIsNoEmptyViewVISIBLEViewINVISIBLE = ((viewModelPhoneIsNoEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // One visibility value drives two icons, the toggle mboundView7 and the clear icon
            // mboundView9, so both appear and disappear together with the password text.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(2, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }


                    // read StringUtils.isNoEmpty(viewModel.password.get())
                    viewModelPasswordIsNoEmpty = StringUtils.isNoEmpty(viewModelPasswordGet);
                if((dirtyFlags & 0x64L) != 0) {
                    if(viewModelPasswordIsNoEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read StringUtils.isNoEmpty(viewModel.password.get()) ? View.VISIBLE : View.INVISIBLE
                viewModelPasswordIsNoEmptyViewVISIBLEViewINVISIBLE = ((viewModelPasswordIsNoEmpty) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Example: isGWNumber true gives etPhone a maximum length of 12 and makes ivPhoneCode
            // and tvPhoneCode INVISIBLE; false gives 11 and shows both.
            if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGWNumber
                    viewModelIsGWNumber = viewModel.isGWNumber;
                }
                updateRegistration(3, viewModelIsGWNumber);


                if (viewModelIsGWNumber != null) {
                    // read viewModel.isGWNumber.get()
                    viewModelIsGWNumberGet = viewModelIsGWNumber.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelIsGWNumberGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20000L;
                    }
                }

                // read isGWNumber ? 12 : 11
                gWNumber12 = ((viewModelIsGWNumberGet) ? (12) : (11));

                    // read isGWNumber ? View.INVISIBLE : View.VISIBLE
                    isGWNumberViewINVISIBLEViewVISIBLE = ((viewModelIsGWNumberGet) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            // True selects TYPE_TEXT_VARIATION_VISIBLE_PASSWORD alone, with no TYPE_CLASS_TEXT
            // bit, and the password_display image. False selects TYPE_CLASS_TEXT |
            // TYPE_TEXT_VARIATION_PASSWORD, which masks the text, and password_hide.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowPassword
                    viewModelIsShowPassword = viewModel.isShowPassword;
                }
                updateRegistration(4, viewModelIsShowPassword);


                if (viewModelIsShowPassword != null) {
                    // read viewModel.isShowPassword.get()
                    viewModelIsShowPasswordGet = viewModelIsShowPassword.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(viewModelIsShowPasswordGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                // read viewModel.isShowPassword.get() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD
                isShowPasswordInputType = ((viewModelIsShowPasswordGet) ? (InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));

                // read viewModel.isShowPassword.get() ? password_display : password_hide
                viewModelIsShowPasswordGetPasswordDisplayPasswordHide = AppCompatResources.getDrawable(mboundView7.getContext(), (viewModelIsShowPasswordGet) ? (R.drawable.password_display) : (R.drawable.password_hide));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

                // Each view receives the command read in this pass; with no view model every
                // command passed here is null.
                ViewAdapter.onClickCommand(this.btnSubmit, viewModelLoginOnClickCommand, false);
                // ivPhoneCode and tvPhoneCode share phoneCodeOnClick, so tapping either runs the
                // same command.
                ViewAdapter.onClickCommand(this.ivPhoneCode, viewModelPhoneCodeOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView1, viewModelAuthcodeLoginOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView11, viewModelForgetpasswordOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView5, viewModelClearPhoneOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView6, viewModelOnAccountsShowClick, false);
                ViewAdapter.onClickCommand(this.mboundView7, viewModelShowPasswordOnClick, false);
                ViewAdapter.onClickCommand(this.mboundView9, viewModelClearPasswordOnClick, false);
                ViewAdapter.onClickCommand(this.tvPhoneCode, viewModelPhoneCodeOnClick, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The length limit is reapplied whenever isGWNumber changes or the model is replaced,
            // so switching modes takes effect on the already visible input.
            TextViewBindingAdapter.setMaxLength(this.etPhone, gWNumber12);
            this.ivPhoneCode.setVisibility(isGWNumberViewINVISIBLEViewVISIBLE);
            this.tvPhoneCode.setVisibility(isGWNumberViewINVISIBLEViewVISIBLE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
            this.mboundView5.setVisibility(viewModelPhoneIsNoEmptyViewVISIBLEViewINVISIBLE);
        }
        // Only bit 0x40 attaches the watchers, so this runs on the first pass and after
        // invalidateAll, not on a model swap. The listeners read mViewModel at each change, so
        // they follow a swapped model anyway.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelIsShowPasswordGetPasswordDisplayPasswordHide);
            // Input types are set only when the build's SDK level is 3 or higher.
            if(getBuildSdkInt() >= 3) {
                this.mboundView8.setInputType(isShowPasswordInputType);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.mboundView7.setVisibility(viewModelPasswordIsNoEmptyViewVISIBLEViewINVISIBLE);
            // Writing the model's password here closes the round trip begun by the mboundView8
            // listener.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelPasswordGet);
            this.mboundView9.setVisibility(viewModelPasswordIsNoEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The phone code only flows from model to view; tvPhoneCode has no inverse listener.
            TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCodeGet);
        }
    }
}
