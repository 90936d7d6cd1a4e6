/*
 * Declares the base binding for the new-password screen: it exposes the countdown view, the code,
 * password and phone inputs, the title navigation view and the phone-code label, and holds the
 * NewPasswordViewModel that the concrete subclass assigns in setViewModel and binds on each
 * rebind.
 */
package com.qs.sign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.base.views.ClearEditText;
import com.qs.base.views.CountdownView;
import com.qs.sign.ui.newpassword.NewPasswordViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityNewPasswordSignBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvPhoneCode;

  @Bindable
  protected NewPasswordViewModel mViewModel;

  /**
   * Parameters follow the alphabetical field order, not the order of the mapped bindings array;
   * the subclass casts each element before passing it.
   */
  protected ActivityNewPasswordSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CountdownView cvCountdown, ClearEditText etCode,
      ClearEditText etPassword, ClearEditText etPhone, QSTitleNavigationView qsTitleNavi,
      TextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCountdown = cvCountdown;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.qsTitleNavi = qsTitleNavi;
    this.tvPhoneCode = tvPhoneCode;
  }

  public abstract void setViewModel(@Nullable NewPasswordViewModel viewModel);
}
