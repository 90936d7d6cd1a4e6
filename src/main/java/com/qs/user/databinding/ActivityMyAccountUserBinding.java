/*
 * Typed binding for the activity_my_account_user layout, which has no binding variable and no
 * views exposed by id. It therefore offers only the inflate and bind factories, each resolving to
 * R.layout.activity_my_account_user.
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

public abstract class ActivityMyAccountUserBinding extends ViewDataBinding {
  /**
   * Passes the local field count through; the implementing class supplies 0, since nothing is
   * observed.
   */
  protected ActivityMyAccountUserBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityMyAccountUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true, the inflated view is added to root; when it is false, root only
   * provides layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAccountUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountUserBinding>inflateInternal(inflater, R.layout.activity_my_account_user, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyAccountUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root view stays detached.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAccountUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyAccountUserBinding>inflateInternal(inflater, R.layout.activity_my_account_user, null, false, component);
  }

  @NonNull
  public static ActivityMyAccountUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id selects which binding class is built for view, which is then cast to this type.
   */
  @NonNull
  @Deprecated
  public static ActivityMyAccountUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyAccountUserBinding)bind(component, view, R.layout.activity_my_account_user);
  }
}
