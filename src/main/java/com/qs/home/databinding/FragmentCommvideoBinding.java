/*
 * Typed entry point for the fragment_commvideo layout. The layout declares no views with ids and
 * no variables, so the class adds no fields and the root is held by its superclass. The inflate
 * overloads build a new tree, attached to a parent or detached, and bind wraps an existing tree.
 * Overloads without a component use the default binding component.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.home.R;

/**
 * Typed handle for R.layout.fragment_commvideo, holding the root of fragment_commvideo.
 */
public abstract class FragmentCommvideoBinding extends ViewDataBinding {
  protected FragmentCommvideoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * With attachToRoot false, a non-null parent still supplies the root's layout params without
   * receiving the tree.
   */
  @NonNull
  public static FragmentCommvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommvideoBinding>inflateInternal(inflater, R.layout.fragment_commvideo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommvideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommvideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommvideoBinding>inflateInternal(inflater, R.layout.fragment_commvideo, null, false, component);
  }

  /**
   * The view must be the root of a fragment_commvideo tree for the lookup by layout id to yield
   * this type.
   */
  public static FragmentCommvideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommvideoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommvideoBinding)bind(component, view, R.layout.fragment_commvideo);
  }
}
