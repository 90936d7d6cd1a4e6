/*
 * Abstract binding for the registration layout, exposing fifteen views that carry ids, among them
 * ClearEditText inputs and a CountdownView, and holding the RegisterViewModel variable. The
 * constructor fills every view field once from views the subclass has already found, so these
 * references never change for the binding's life.
 */
package com.qs.sign.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.qs.base.views.ClearEditText;
import com.qs.base.views.CountdownView;
import com.qs.sign.ui.register.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSign;

  @NonNull
  public final ImageView chooseIv;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ClearEditText etCode;

  @NonNull
  public final ClearEditText etPhone;

  @NonNull
  public final TextView facebookLogin;

  @NonNull
  public final ImageView ivLanguage;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final RelativeLayout layoutPhone;

  @NonNull
  public final LinearLayout readAgreement;

  @NonNull
  public final TextView tvPhoneCode;

  @NonNull
  public final TextView tvSignHint;

  @NonNull
  public final TextView wechatLogin;

  @Bindable
  protected RegisterViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass will
   * watch; the other arguments are the layout's id-bearing views in field order.
   */
  protected ActivityRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSign, ImageView chooseIv, CountdownView cvCountdown, ClearEditText etCode,
      ClearEditText etPhone, TextView facebookLogin, ImageView ivLanguage, ImageView ivLogo,
      RelativeLayout layoutCode, RelativeLayout layoutLogin, RelativeLayout layoutPhone,
      LinearLayout readAgreement, TextView tvPhoneCode, TextView tvSignHint, TextView wechatLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSign = btnSign;
    this.chooseIv = chooseIv;
    this.cvCountdown = cvCountdown;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.facebookLogin = facebookLogin;
    this.ivLanguage = ivLanguage;
    this.ivLogo = ivLogo;
    this.layoutCode = layoutCode;
    this.layoutLogin = layoutLogin;
    this.layoutPhone = layoutPhone;
    this.readAgreement = readAgreement;
    this.tvPhoneCode = tvPhoneCode;
    this.tvSignHint = tvSignHint;
    this.wechatLogin = wechatLogin;
  }

  public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
