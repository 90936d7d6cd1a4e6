/*
 * Declares the typed handle for the activity_auth_phone_sign layout. It holds ten views as final
 * fields and a bindable AuthPhoneViewModel. Callers get an instance from the static inflate or
 * bind methods. Each of those ends in ViewDataBinding's inflateInternal or bind, passing
 * R.layout.activity_auth_phone_sign and casting the result to this type. The overloads that take
 * no component pass DataBindingUtil.getDefaultComponent(). setViewModel is abstract, so a subclass
 * decides how a new model reaches the views. getViewModel only reads back the stored field.
 */
package com.qs.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.qs.sign.R;
import com.qs.sign.ui.authphone.AuthPhoneViewModel;

public abstract class ActivityAuthPhoneSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhoneCode;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final TextView tvPhoneCode;

  @Bindable
  protected AuthPhoneViewModel mViewModel;

  /**
   * The subclass passes views it has already found in the inflated hierarchy. _localFieldCount
   * tells the base class how many observable fields it may register listeners for.
   */
  protected ActivityAuthPhoneSignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign, CountdownView cvCountdown, ClearEditText etCode, ClearEditText etPhone,
      ImageView ivLanguage, ImageView ivLogo, ImageView ivPhoneCode, RelativeLayout layoutCode,
      RelativeLayout layoutPhone, TextView tvPhoneCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.cvCountdown = cvCountdown;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivLanguage = ivLanguage;
    this.ivLogo = ivLogo;
    this.ivPhoneCode = ivPhoneCode;
    this.layoutCode = layoutCode;
    this.layoutPhone = layoutPhone;
    this.tvPhoneCode = tvPhoneCode;
  }

  public abstract void setViewModel(@Nullable AuthPhoneViewModel viewModel);

  @Nullable
  public AuthPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthPhoneSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthPhoneSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the layout is inflated without a parent, so the
    // caller must add the returned root view to a container itself.
    return (ActivityAuthPhoneSignBinding)inflateInternal(inflater, R.layout.activity_auth_phone_sign, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAuthPhoneSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthPhoneSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityAuthPhoneSignBinding)inflateInternal(inflater, R.layout.activity_auth_phone_sign, null, false, bindingComponent);
  }

  /**
   * Use this when the view tree already exists. Its views must carry the ids and tags of
   * R.layout.activity_auth_phone_sign, because the base bind works against that layout.
   */
  public static ActivityAuthPhoneSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthPhoneSignBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityAuthPhoneSignBinding)bind(bindingComponent, view, R.layout.activity_auth_phone_sign);
  }
}
