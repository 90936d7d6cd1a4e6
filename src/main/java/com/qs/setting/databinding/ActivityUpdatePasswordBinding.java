/*
 * Base binding for the update-password layout. It exposes that layout's views as final fields, set
 * once by the constructor, and holds the bindable PasswordViewModel that a subclass sets through
 * setViewModel. The static factories without a component argument pass DataBindingUtil's default
 * component to their deprecated overloads. Those overloads inflate or bind
 * R.layout.activity_update_password through ViewDataBinding, and the data binding runtime supplies
 * the concrete binding for that layout.
 */
package com.qs.setting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.base.views.ClearEditText;
import com.qs.base.views.CountdownView;
import com.qs.setting.R;
import com.qs.setting.ui.password.PasswordViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityUpdatePasswordBinding extends ViewDataBinding {
  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPassword;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivPhoneCode;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final RelativeLayout layoutPassword;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final View viewStatusBar;

  @Bindable
  protected PasswordViewModel mViewModel;

  /**
   * The subclass passes in views it has already pulled from the inflated layout. _localFieldCount
   * tells the base how many observable slots the subclass may register.
   */
  protected ActivityUpdatePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CountdownView cvCountdown, ClearEditText etCode, ClearEditText etPassword,
      ClearEditText etPhone, ImageView ivPhoneCode, RelativeLayout layoutCode,
      RelativeLayout layoutPassword, RelativeLayout layoutPhone, QSTitleNavigationView qsTitleNavi,
      TextView tvPhoneCode, View viewStatusBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCountdown = cvCountdown;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivPhoneCode = ivPhoneCode;
    this.layoutCode = layoutCode;
    this.layoutPassword = layoutPassword;
    this.layoutPhone = layoutPhone;
    this.qsTitleNavi = qsTitleNavi;
    this.tvPhoneCode = tvPhoneCode;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Implementations store the model, mark the model-dependent bindings dirty and schedule a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PasswordViewModel viewModel);

  @Nullable
  public PasswordViewModel getViewModel() {
    // Null until setViewModel has been called.
    return mViewModel;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the root element's layout parameters are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityUpdatePasswordBinding>inflateInternal(inflater, R.layout.activity_update_password, null, false, component);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout. The cast assumes the binding found for that layout
    // id is this type.
    return (ActivityUpdatePasswordBinding)bind(component, view, R.layout.activity_update_password);
  }
}
