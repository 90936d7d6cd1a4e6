/*
 * Abstract binding for the password login layout, holding five views the layout gives ids to and
 * the PasswordLoginViewModel variable. A concrete subclass supplies setViewModel and the binding
 * work, and callers reach the views through these final fields, which the constructor fills once.
 */
package com.qs.sign.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.sign.ui.passwordlogin.PasswordLoginViewModel;

public abstract class ActivityPasswordLoginSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivPhoneCode;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected PasswordLoginViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register;
   * the five views come from the layout already inflated.
   */
  protected ActivityPasswordLoginSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, EditText etPhone, ImageView ivPhoneCode,
      TextView tvPhoneCode, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etPhone = etPhone;
    this.ivPhoneCode = ivPhoneCode;
    this.tvPhoneCode = tvPhoneCode;
    this.viewStatusBar = viewStatusBar;
  }

  public abstract void setViewModel(@Nullable PasswordLoginViewModel viewModel);
}
