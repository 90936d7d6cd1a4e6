/*
 * Typed access to the edit-user-info layout: it exposes the title navigation view and holds an
 * EditUserInfoViewModel variable read by the concrete binding. Every inflate and bind overload
 * targets activity_edit_userinfo_user, and those without a component supply DataBindingUtil's
 * default one. The setter is abstract so the implementation can flag the change and request a
 * rebind. The getter returns whatever was last set, possibly null.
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
import com.qs.user.ui.edituserinfo.EditUserInfoViewModel;

public abstract class ActivityEditUserinfoUserBinding extends ViewDataBinding {
  @NonNull
  public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;

  @Bindable
  protected EditUserInfoViewModel mViewModel;

  protected ActivityEditUserinfoUserBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qs.widget.widget.QSTitleNavigationView qsTitleNavi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
  }

  public abstract void setViewModel(@Nullable EditUserInfoViewModel viewModel);

  @Nullable
  public EditUserInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEditUserinfoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserinfoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityEditUserinfoUserBinding>inflateInternal(inflater, R.layout.activity_edit_userinfo_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEditUserinfoUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserinfoUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditUserinfoUserBinding>inflateInternal(inflater, R.layout.activity_edit_userinfo_user, null, false, component);
  }

  @NonNull
  public static ActivityEditUserinfoUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditUserinfoUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEditUserinfoUserBinding)bind(component, view, R.layout.activity_edit_userinfo_user);
  }
}
