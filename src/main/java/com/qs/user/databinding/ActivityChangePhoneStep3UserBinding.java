/*
 * Gives typed access to the activity_change_phone_step_3_user layout, exposing no views or
 * variables. The inflate and bind overloads all route through the ViewDataBinding helpers with
 * this layout id, using the default component when none is given.
 */
package com.qs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;

public abstract class ActivityChangePhoneStep3UserBinding extends ViewDataBinding {
  /**
   * _localFieldCount is handed to ViewDataBinding unchanged; there is no state here.
   */
  protected ActivityChangePhoneStep3UserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityChangePhoneStep3UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep3UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated tree becomes a child of root.
    return ViewDataBinding.<ActivityChangePhoneStep3UserBinding>inflateInternal(inflater, R.layout.activity_change_phone_step_3_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePhoneStep3UserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep3UserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePhoneStep3UserBinding>inflateInternal(inflater, R.layout.activity_change_phone_step_3_user, null, false, component);
  }

  @NonNull
  public static ActivityChangePhoneStep3UserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePhoneStep3UserBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the view's binding is of another type.
    return (ActivityChangePhoneStep3UserBinding)bind(component, view, R.layout.activity_change_phone_step_3_user);
  }
}
