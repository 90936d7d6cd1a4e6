/*
 * Declares the typed handle for the my-task layout. It exposes its QSNotDataNetworkView and
 * SmartRefreshLayout along with the MyTaskViewModel it is bound to, and leaves setViewModel to a
 * subclass. Each inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_my_task, so callers need not know the concrete
 * class. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
import com.qs.user.ui.task.mytask.MyTaskViewModel;

public abstract class FragmentMyTaskBinding extends ViewDataBinding {
  @NonNull
  public final com.qs.widget.widget.QSNotDataNetworkView qsNotDataView;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @Bindable
  protected MyTaskViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables a subclass tracks by index.
   */
  protected FragmentMyTaskBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qs.widget.widget.QSNotDataNetworkView qsNotDataView, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsNotDataView = qsNotDataView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable MyTaskViewModel viewModel);

  @Nullable
  public MyTaskViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, attaching to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTaskBinding>inflateInternal(inflater, R.layout.fragment_my_task, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached from any parent, leaving the caller to attach the root view.
    return ViewDataBinding.<FragmentMyTaskBinding>inflateInternal(inflater, R.layout.fragment_my_task, null, false, component);
  }

  @NonNull
  public static FragmentMyTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_my_task layout for the lookup to yield this type.
    return (FragmentMyTaskBinding)bind(component, view, R.layout.fragment_my_task);
  }
}
