/*
 * Declares the abstract data-binding type for the item_viewpager layout. Its static inflate and
 * bind factories get a concrete binding for that layout through ViewDataBinding. The view model
 * lives in the protected mViewModel field, which subclasses fill through setViewModel. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads, and those do the work.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.home.R;
import com.qs.home.ui.home.ViewPagerItemViewModel;

/**
 * Typed handle for R.layout.item_viewpager, holding the root of item_viewpager plus the bound
 * ViewPagerItemViewModel.
 */
public abstract class ItemViewpagerBinding extends ViewDataBinding {
  @Bindable
  protected ViewPagerItemViewModel mViewModel;

  protected ItemViewpagerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ViewPagerItemViewModel viewModel);

  @Nullable
  public ViewPagerItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root; when not attached, root
    // only supplies layout params.
    return ViewDataBinding.<ItemViewpagerBinding>inflateInternal(inflater, R.layout.item_viewpager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the root is inflated detached and gets no parent layout params.
    return ViewDataBinding.<ItemViewpagerBinding>inflateInternal(inflater, R.layout.item_viewpager, null, false, component);
  }

  public static ItemViewpagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewpagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated from item_viewpager; the cast relies on the binding
    // being created for that layout id.
    return (ItemViewpagerBinding)bind(component, view, R.layout.item_viewpager);
  }
}
