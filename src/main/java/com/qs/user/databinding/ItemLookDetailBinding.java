/*
 * Declares the binding for the item_look_detail row. It carries a LookDetailItemViewModel
 * variable, leaves setViewModel to a concrete subclass, and supplies static inflate and bind
 * factories that all resolve R.layout.item_look_detail.
 */
package com.qs.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.qs.user.R;
import com.qs.user.ui.account.detail.LookDetailItemViewModel;

public abstract class ItemLookDetailBinding extends ViewDataBinding {
  @Bindable
  protected LookDetailItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches, passed straight to
   * ViewDataBinding.
   */
  protected ItemLookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(LookDetailItemViewModel viewModel);

  public LookDetailItemViewModel getViewModel() {
    return mViewModel;
  }

  public static ItemLookDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil's default component, which is null unless
    // the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemLookDetailBinding>inflateInternal(inflater, R.layout.item_look_detail, root, attachToRoot, component);
  }

  public static ItemLookDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookDetailBinding inflate(LayoutInflater inflater, Object component) {
    // No parent and not attached, so the caller must add the returned root to a view group itself.
    return ViewDataBinding.<ItemLookDetailBinding>inflateInternal(inflater, R.layout.item_look_detail, null, false, component);
  }

  public static ItemLookDetailBinding bind(View view) {
    // Binds an existing view that was inflated from item_look_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLookDetailBinding bind(View view, Object component) {
    return (ItemLookDetailBinding)bind(component, view, R.layout.item_look_detail);
  }
}
