/*
 * Declares the base binding for the second login layout: it exposes the phone-code TextView and
 * holds the LoginStyle2ViewModel that the concrete subclass stores, observes and pushes into the
 * views when setViewModel is called.
 */
package com.qs.sign.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.sign.ui.loginstyle2.LoginStyle2ViewModel;

public abstract class ActivityLoginStyle2SignBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPhoneCode;

  @Bindable
  protected LoginStyle2ViewModel mViewModel;

  protected ActivityLoginStyle2SignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPhoneCode = tvPhoneCode;
  }

  public abstract void setViewModel(@Nullable LoginStyle2ViewModel viewModel);
}
