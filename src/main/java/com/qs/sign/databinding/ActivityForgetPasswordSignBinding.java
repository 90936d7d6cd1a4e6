/*
 * Declares the typed handle for the activity_forget_password_sign layout. It holds three views as
 * final fields and a bindable ForgetPasswordViewModel. The static inflate and bind methods pass
 * R.layout.activity_forget_password_sign to ViewDataBinding's inflateInternal or bind and cast the
 * result to this type. The overloads that take no component use
 * DataBindingUtil.getDefaultComponent(). A subclass must implement setViewModel to send a new
 * model into the views.
 */
package com.qs.sign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.sign.R;
import com.qs.sign.ui.forgetpassword.ForgetPasswordViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityForgetPasswordSignBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView ivAuthCode;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @Bindable
  protected ForgetPasswordViewModel mViewModel;

  /**
   * The views are found by the subclass and handed in here. _localFieldCount tells the base class
   * how many observable fields may be registered.
   */
  protected ActivityForgetPasswordSignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, ImageView ivAuthCode,
      QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivAuthCode = ivAuthCode;
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable ForgetPasswordViewModel viewModel);

  @Nullable
  public ForgetPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, the new hierarchy is added to root. Either way, the binding that
    // is returned wraps the layout's own root view.
    return (ActivityForgetPasswordSignBinding)inflateInternal(inflater, R.layout.activity_forget_password_sign, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgetPasswordSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the caller must attach the returned root view to the screen
    // itself.
    return (ActivityForgetPasswordSignBinding)inflateInternal(inflater, R.layout.activity_forget_password_sign, null, false, bindingComponent);
  }

  /**
   * Binds a view tree that already exists and was built from
   * R.layout.activity_forget_password_sign, using the default component.
   */
  public static ActivityForgetPasswordSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgetPasswordSignBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityForgetPasswordSignBinding)bind(bindingComponent, view, R.layout.activity_forget_password_sign);
  }
}
