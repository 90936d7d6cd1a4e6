/*
 * Declares the base binding for the phone-and-password login screen: it exposes the two
 * ClearEditText inputs, the language and logo images, the phone-code label and the sign hint, and
 * holds the LoginViewModel that the concrete subclass stores in setViewModel and reads on each
 * rebind.
 */
package com.qs.sign.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.base.views.ClearEditText;
import com.qs.sign.ui.login.LoginViewModel;

public abstract class ActivityMyLoginBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSignHint;

  @Bindable
  protected LoginViewModel mViewModel;

  /**
   * The subclass passes each view already cast from its mapped bindings array, and the local field
   * count sizes its observable slots.
   */
  protected ActivityMyLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText etPassword, ClearEditText etPhone, ImageView ivLanguage, ImageView ivLogo,
      TextView tvPhoneCode, TextView tvSignHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivLanguage = ivLanguage;
    this.ivLogo = ivLogo;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSignHint = tvSignHint;
  }

  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
