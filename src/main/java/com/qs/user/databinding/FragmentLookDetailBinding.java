/*
 * Declares the typed handle for the look-detail layout. It exposes qsNotDataView, the
 * SmartRefreshLayout and the LookDetailViewModel it is bound to. FragmentLookDetailBindingImpl
 * supplies setViewModel, which drives the list and qsNotDataView's visibility. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_look_detail. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import com.qs.user.ui.account.detail.LookDetailViewModel;

public abstract class FragmentLookDetailBinding extends ViewDataBinding {
  @NonNull
  public final com.qs.widget.widget.QSNotDataNetworkView qsNotDataView;

  /**
   * No bound expression touches refreshLayout in FragmentLookDetailBindingImpl, so callers drive
   * it directly.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected LookDetailViewModel mViewModel;

  /**
   * FragmentLookDetailBindingImpl passes 2 for _localFieldCount: the observable list and the
   * isNotData flag.
   */
  protected FragmentLookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qs.widget.widget.QSNotDataNetworkView qsNotDataView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable LookDetailViewModel viewModel);

  @Nullable
  public LookDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, attaching to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLookDetailBinding>inflateInternal(inflater, R.layout.fragment_look_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentLookDetailBinding>inflateInternal(inflater, R.layout.fragment_look_detail, null, false, component);
  }

  @NonNull
  public static FragmentLookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_look_detail layout for the lookup to yield this type.
    return (FragmentLookDetailBinding)bind(component, view, R.layout.fragment_look_detail);
  }
}
