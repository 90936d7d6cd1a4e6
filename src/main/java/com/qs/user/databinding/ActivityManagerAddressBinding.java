/*
 * Typed binding for the activity_manager_address layout. It exposes the title navigation view and
 * the SmartRefreshLayout found by id, and holds a ManagerAddressViewModel that the implementing
 * subclass applies in setViewModel. The inflate and bind overloads all resolve to
 * R.layout.activity_manager_address; the shorter ones fill in DataBindingUtil's default component.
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
import com.qs.user.ui.manageraddress.ManagerAddressViewModel;

public abstract class ActivityManagerAddressBinding extends ViewDataBinding {
  @NonNull
  public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;

  /**
   * Carries no binding expressions, so callers drive the refresh layout directly through this
   * field.
   */
  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  /**
   * Null until setViewModel runs in the subclass, which also schedules a rebind.
   */
  @Bindable
  protected ManagerAddressViewModel mViewModel;

  /**
   * The subclass passes 2 here, one slot each for the observable list and the emptyVisible int.
   */
  protected ActivityManagerAddressBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qs.widget.widget.QSTitleNavigationView qsTitleNavi, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable ManagerAddressViewModel viewModel);

  @Nullable
  public ManagerAddressViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityManagerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only lends
    // layout params.
    return ViewDataBinding.<ActivityManagerAddressBinding>inflateInternal(inflater, R.layout.activity_manager_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityManagerAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root is unattached.
    return ViewDataBinding.<ActivityManagerAddressBinding>inflateInternal(inflater, R.layout.activity_manager_address, null, false, component);
  }

  @NonNull
  public static ActivityManagerAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityManagerAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding class is created, so view must be this layout's root for
    // the cast to hold.
    return (ActivityManagerAddressBinding)bind(component, view, R.layout.activity_manager_address);
  }
}
