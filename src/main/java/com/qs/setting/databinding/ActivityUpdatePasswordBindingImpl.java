/*
 * Keeps the update-password screen and a PasswordViewModel in sync in both directions. From model
 * to view, executeBindings reads phoneCode, isShowPassword, phone, password and mSMSAuthCode and
 * registers each in local slots 0–4, so later changes come back through onFieldChange as dirty
 * bits. It also sets the text, chooses the eye or closed-eye drawable and attaches three click
 * commands to four views. From view to model, four InverseBindingListener fields, installed as
 * text watchers only on a full invalidate, copy the shown text back into the matching observable.
 * Both directions meet in mDirtyFlags, which is changed only under the object lock.
 */
package com.qs.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.qs.setting.BR;
import com.qs.setting.R;
import com.qs.setting.ui.password.PasswordViewModel;

public class ActivityUpdatePasswordBindingImpl extends ActivityUpdatePasswordBinding  {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // These five views are found by id in slots 8–12; slots 0–7 come from the binding tags that
    // the constructor clears.
    sViewsWithIds.put(R.id.view_status_bar, 8);
    sViewsWithIds.put(R.id.qs_title_navi, 9);
    sViewsWithIds.put(R.id.layout_phone, 10);
    sViewsWithIds.put(R.id.layout_code, 11);
    sViewsWithIds.put(R.id.layout_password, 12);
  }

  @NonNull
  private final LinearLayout mboundView0;

  @NonNull
  private final ImageView mboundView7;

  /**
   * Runs when the etCode text changes and copies that text into mSMSAuthCode; the edit is dropped
   * if the model or that field is null. The set notifies slot 4, bit 0x10, and the next pass
   * writes the same text back to etCode. The loop stops there because the adapter's setText leaves
   * unchanged text alone.
   */
  private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.mSMSAuthCode.get()
      //         is viewModel.mSMSAuthCode.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCode);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.mSMSAuthCode != null
      boolean viewModelMSMSAuthCodeJavaLangObjectNull = false;
      // viewModel
      PasswordViewModel viewModel = mViewModel;

      // mViewModel is read once into a local, so a setViewModel running at the same time cannot
      // swap the model between the null check and the set.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelMSMSAuthCodeJavaLangObjectNull = (viewModel.mSMSAuthCode) != (null);
        if (viewModelMSMSAuthCodeJavaLangObjectNull) {

          viewModel.mSMSAuthCode.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Same round trip for etPassword and password, which comes back as bit 0x8.
   */
  private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password.get()
      //         is viewModel.password.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.password != null
      boolean viewModelPasswordJavaLangObjectNull = false;
      // viewModel
      PasswordViewModel viewModel = mViewModel;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelPasswordJavaLangObjectNull = (viewModel.password) != (null);
        if (viewModelPasswordJavaLangObjectNull) {

          viewModel.password.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Same round trip for etPhone and phone, which comes back as bit 0x4.
   */
  private InverseBindingListener etPhoneandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPhone);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      PasswordViewModel viewModel = mViewModel;
      // viewModel.phone != null
      boolean viewModelPhoneJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelPhoneJavaLangObjectNull = (viewModel.phone) != (null);
        if (viewModelPhoneJavaLangObjectNull) {

          viewModel.phone.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };
  /**
   * Same round trip for tvPhoneCode and phoneCode, which comes back as bit 0x1. Here the watcher
   * also fires when executeBindings itself sets tvPhoneCode from the model.
   */
  private InverseBindingListener tvPhoneCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phoneCode.get()
      //         is viewModel.phoneCode.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(tvPhoneCode);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      PasswordViewModel viewModel = mViewModel;
      // viewModel.phoneCode != null
      boolean viewModelPhoneCodeJavaLangObjectNull = false;

      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {

        viewModelPhoneCodeJavaLangObjectNull = (viewModel.phoneCode) != (null);
        if (viewModelPhoneCodeJavaLangObjectNull) {

          viewModel.phoneCode.set(((java.lang.String) callbackArg_0));
        }
      }
    }
  };

  // Constructor with Data Binding Component and View
  public ActivityUpdatePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 slots cover indices 0 to 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private ActivityUpdatePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Five local fields match the five observables registered at slots 0–4 in executeBindings.
    super(bindingComponent, root, 5
        , (com.qs.base.views.CountdownView) bindings[5]
        , (com.qs.base.views.ClearEditText) bindings[4]
        , (com.qs.base.views.ClearEditText) bindings[6]
        , (com.qs.base.views.ClearEditText) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[10]
        , (com.qs.widget.widget.QSTitleNavigationView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.view.View) bindings[8]
        );
    this.cvCountdown.setTag(null);
    this.etCode.setTag(null);
    this.etPassword.setTag(null);
    this.etPhone.setTag(null);
    this.ivPhoneCode.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView7 = (android.widget.ImageView) bindings[7];
    this.mboundView7.setTag(null);
    this.tvPhoneCode.setTag(null);
    setRootTag(root);
    // Sets 0x40 and schedules the first pass. Every mask in executeBindings includes 0x40, so that
    // pass runs everything, including the one-time text watcher setup.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is set only here, and it is the only bit that triggers the text watcher block in
      // executeBindings.
      mDirtyFlags = 0x40L;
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
    if (BR.viewModel == variableId) {
      setViewModel((com.qs.setting.ui.password.PasswordViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PasswordViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Every model-reading mask includes 0x20, so a new model rereads all fields and commands.
      // The 0x40-only watcher block is skipped, and the existing watchers keep working because
      // they read mViewModel when they fire.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slots 0–4 match the updateRegistration indices in executeBindings. A true result makes the
    // base schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelPhoneCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelIsShowPassword((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelMSMSAuthCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Observable fields notify with BR._all, which sets bit 0x1; any other id is ignored and returns
   * false, so no rebind is scheduled. The four handlers below follow the same pattern for bits
   * 0x2, 0x4, 0x8 and 0x10.
   */
  private boolean onChangeViewModelPhoneCode(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsShowPassword(androidx.databinding.ObservableBoolean ViewModelIsShowPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelMSMSAuthCode(androidx.databinding.ObservableField<java.lang.String> ViewModelMSMSAuthCode, int fieldId) {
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
    synchronized(this) {
      // Taking a copy and zeroing the bits under the lock means a change made during this pass
      // sets bits for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.phoneCode.get()
    java.lang.String viewModelPhoneCodeGet = null;
    // viewModel.phoneCodeOnClick
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelPhoneCodeOnClick = null;
    // viewModel.isShowPassword
    androidx.databinding.ObservableBoolean viewModelIsShowPassword = null;
    // viewModel.isShowPassword.get()
    boolean viewModelIsShowPasswordGet = false;
    // viewModel.phone
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    // viewModel.showPasswordOnClick
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelShowPasswordOnClick = null;
    // viewModel.phoneCode
    androidx.databinding.ObservableField<java.lang.String> viewModelPhoneCode = null;
    // viewModel.authCodeOnClickCommand
    me.goldze.mvvmhabit.binding.command.BindingCommand viewModelAuthCodeOnClickCommand = null;
    // viewModel.password.get()
    java.lang.String viewModelPasswordGet = null;
    // viewModel.isShowPassword.get() ? @drawable/icon_register_eye : @drawable/icon_register_closeeye
    android.graphics.drawable.Drawable viewModelIsShowPasswordBooleanDrawableIconRegisterEyeDrawableIconRegisterCloseeye = null;
    // viewModel.mSMSAuthCode.get()
    java.lang.String viewModelMSMSAuthCodeGet = null;
    // viewModel.phone.get()
    java.lang.String viewModelPhoneGet = null;
    // viewModel.password
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
    // viewModel.mSMSAuthCode
    androidx.databinding.ObservableField<java.lang.String> viewModelMSMSAuthCode = null;
    // viewModel
    PasswordViewModel viewModel = mViewModel;

    // 0x7f covers bits 0–6; bits 0x80 and 0x100 are set only on the local copy within this pass.
    if ((dirtyFlags & 0x7fL) != 0) {


      // 0x61 joins phoneCode (0x1), model replaced (0x20) and full invalidate (0x40). For example,
      // a phoneCode change gives 0x1, which reruns only this block and the tvPhoneCode text at the
      // end.
      if ((dirtyFlags & 0x61L) != 0) {


        if (viewModel != null) {
          // read viewModel.phoneCode
          viewModelPhoneCode = viewModel.phoneCode;
        }
        // Moves the slot-0 listener to the current observable, or drops it when the value is null,
        // so a replaced model's old field stops reporting.
        updateRegistration(0, viewModelPhoneCode);


        if (viewModelPhoneCode != null) {
          // read viewModel.phoneCode.get()
          viewModelPhoneCodeGet = viewModelPhoneCode.get();
        }
      }
      // The commands are plain fields, read only when the model is replaced or everything is
      // invalidated. A later reassignment of them on the model is not picked up.
      if ((dirtyFlags & 0x60L) != 0) {

          if (viewModel != null) {
            // read viewModel.phoneCodeOnClick
            viewModelPhoneCodeOnClick = viewModel.phoneCodeOnClick;
            // read viewModel.authCodeOnClickCommand
            viewModelAuthCodeOnClickCommand = viewModel.authCodeOnClickCommand;
            // read viewModel.showPasswordOnClick
            viewModelShowPasswordOnClick = viewModel.showPasswordOnClick;
          }
      }
      // 0x62 adds the isShowPassword bit, 0x2, to the model and full bits.
      if ((dirtyFlags & 0x62L) != 0) {


        if (viewModel != null) {
          // read viewModel.isShowPassword
          viewModelIsShowPassword = viewModel.isShowPassword;
        }
        updateRegistration(1, viewModelIsShowPassword);


        if (viewModelIsShowPassword != null) {
          // read viewModel.isShowPassword.get()
          viewModelIsShowPasswordGet = viewModelIsShowPassword.get();
        }
        // Records in the local copy which drawable branch is taken: 0x100 for shown, 0x80 for
        // hidden.
        if((dirtyFlags & 0x62L) != 0) {
          if(viewModelIsShowPasswordGet) {
            dirtyFlags |= 0x100L;
          }
          else {
            dirtyFlags |= 0x80L;
          }
        }


        // read viewModel.isShowPassword.get() ? @drawable/icon_register_eye : @drawable/icon_register_closeeye
        viewModelIsShowPasswordBooleanDrawableIconRegisterEyeDrawableIconRegisterCloseeye = ((viewModelIsShowPasswordGet) ? (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_register_eye)) : (AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.icon_register_closeeye)));
      }
      // 0x64 adds the phone bit, 0x4.
      if ((dirtyFlags & 0x64L) != 0) {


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
      // 0x68 adds the password bit, 0x8.
      if ((dirtyFlags & 0x68L) != 0) {


        if (viewModel != null) {
          // read viewModel.password
          viewModelPassword = viewModel.password;
        }
        updateRegistration(3, viewModelPassword);


        if (viewModelPassword != null) {
          // read viewModel.password.get()
          viewModelPasswordGet = viewModelPassword.get();
        }
      }
      // 0x70 adds the mSMSAuthCode bit, 0x10.
      if ((dirtyFlags & 0x70L) != 0) {


        if (viewModel != null) {
          // read viewModel.mSMSAuthCode
          viewModelMSMSAuthCode = viewModel.mSMSAuthCode;
        }
        updateRegistration(4, viewModelMSMSAuthCode);


        if (viewModelMSMSAuthCode != null) {
          // read viewModel.mSMSAuthCode.get()
          viewModelMSMSAuthCodeGet = viewModelMSMSAuthCode.get();
        }
      }
    }
    // phoneCodeOnClick goes to both ivPhoneCode and tvPhoneCode, so tapping either one runs the
    // same command.
    if ((dirtyFlags & 0x60L) != 0) {

      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cvCountdown, viewModelAuthCodeOnClickCommand, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivPhoneCode, viewModelPhoneCodeOnClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelShowPasswordOnClick, false);
      me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvPhoneCode, viewModelPhoneCodeOnClick, false);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelMSMSAuthCodeGet);
    }
    // Runs only after invalidateAll, so each field gets its watcher once and a model swap does not
    // add another.
    if ((dirtyFlags & 0x40L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhoneCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneCodeandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, viewModelPasswordGet);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
    }
    // With a null model or a null isShowPassword, the value read stays false, so the closed-eye
    // drawable is shown.
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelIsShowPasswordBooleanDrawableIconRegisterEyeDrawableIconRegisterCloseeye);
    }
    // The tvPhoneCode text is set last. Its watcher may then copy the same text back into
    // phoneCode.
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhoneCode, viewModelPhoneCodeGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
    flag 0 (0x1L): viewModel.phoneCode
    flag 1 (0x2L): viewModel.isShowPassword
    flag 2 (0x4L): viewModel.phone
    flag 3 (0x8L): viewModel.password
    flag 4 (0x10L): viewModel.mSMSAuthCode
    flag 5 (0x20L): viewModel
    flag 6 (0x40L): null
    flag 7 (0x80L): viewModel.isShowPassword.get() ? @drawable/icon_register_eye : @drawable/icon_register_closeeye
    flag 8 (0x100L): viewModel.isShowPassword.get() ? @drawable/icon_register_eye : @drawable/icon_register_closeeye
  flag mapping end*/
}
