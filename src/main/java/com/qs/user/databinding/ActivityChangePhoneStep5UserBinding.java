/*
 * Typed access to the step-5 change-phone layout: it exposes the title navigation view and holds
 * the ChangePhoneStep5ViewModel variable. The inflate and bind overloads all resolve to
 * activity_change_phone_step_5_user, and the ones without a component forward DataBindingUtil's
 * default component. setViewModel is abstract so the concrete binding can mark the model dirty and
 * schedule a rebind. getViewModel only returns the last value stored, which is null until one is
 * set.
 */
package com.qs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;
import com.qs.user.ui.changephone.ChangePhoneStep5ViewModel;

public abstract class ActivityChangePhoneStep5UserBinding extends ViewDataBinding {
  @NonNull
  public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;

  @Bindable
  protected ChangePhoneStep5ViewModel mViewModel;

  protected ActivityChangePhoneStep5UserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qs.widget.widget.QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable ChangePhoneStep5ViewModel viewModel);

  @Nullable
  public ChangePhoneStep5ViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityChangePhoneStep5UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep5UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneStep5UserBinding>inflateInternal(inflater, R.layout.activity_change_phone_step_5_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneStep5UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep5UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityChangePhoneStep5UserBinding>inflateInternal(inflater, R.layout.activity_change_phone_step_5_user, null, false, component);
  }

  @NonNull
  public static ActivityChangePhoneStep5UserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep5UserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChangePhoneStep5UserBinding)bind(component, view, R.layout.activity_change_phone_step_5_user);
  }
}
