/*
 * Typed entry points for the activity_facebook_services layout, which exposes no views or
 * variables. Each inflate and bind overload returns the binding cast to this type. Those without a
 * component forward DataBindingUtil's default component to the deprecated variants, so every path
 * ends in inflateInternal or the base bind.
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

public abstract class ActivityFacebookServicesBinding extends ViewDataBinding {
  protected ActivityFacebookServicesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only the local field count is forwarded, since the layout has no child views to store.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityFacebookServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFacebookServicesBinding>inflateInternal(inflater, R.layout.activity_facebook_services, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFacebookServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityFacebookServicesBinding>inflateInternal(inflater, R.layout.activity_facebook_services, null, false, component);
  }

  @NonNull
  public static ActivityFacebookServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFacebookServicesBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever binding the base bind resolves for this layout id.
    return (ActivityFacebookServicesBinding)bind(component, view, R.layout.activity_facebook_services);
  }
}
