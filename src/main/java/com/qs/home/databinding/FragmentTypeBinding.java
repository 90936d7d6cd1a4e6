/*
 * Declares the typed binding for fragment_type: a banner ImageView and two RecyclerViews, set once
 * by the subclass constructor, plus the TypeViewModel slot behind setTypeViewModel and
 * getTypeViewModel. The inflate overloads build R.layout.fragment_type through
 * ViewDataBinding.inflateInternal. The bind overloads wrap an existing view of that layout. Both
 * fall back to DataBindingUtil's default component when none is given.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.R;
import com.qs.home.ui.type.TypeViewModel;

/**
 * Typed handle for R.layout.fragment_type, holding the views of fragment_type that carry ids
 * plus the bound TypeViewModel.
 */
public abstract class FragmentTypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RecyclerView recyclerLeft;

  @NonNull
  public final RecyclerView recyclerRight;

  /**
   * Filled by the subclass's setTypeViewModel; it stays null until that is called.
   */
  @Bindable
  protected TypeViewModel mTypeViewModel;

  protected FragmentTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBanner, RecyclerView recyclerLeft, RecyclerView recyclerRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBanner = ivBanner;
    this.recyclerLeft = recyclerLeft;
    this.recyclerRight = recyclerRight;
  }

  public abstract void setTypeViewModel(@Nullable TypeViewModel typeViewModel);

  @Nullable
  public TypeViewModel getTypeViewModel() {
    return mTypeViewModel;
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; then there is no parent to attach to, and the layout's root params are not
    // applied.
    return ViewDataBinding.<FragmentTypeBinding>inflateInternal(inflater, R.layout.fragment_type, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root to a view tree.
    return ViewDataBinding.<FragmentTypeBinding>inflateInternal(inflater, R.layout.fragment_type, null, false, component);
  }

  public static FragmentTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an inflated fragment_type.
    return (FragmentTypeBinding)bind(component, view, R.layout.fragment_type);
  }
}
