/*
 * Gives typed access to the title bar, the refresh layout, the order list and five tab text views
 * of the activity_my_order layout, and holds the MyOrderViewModel variable that the layout
 * declares. The static factories either inflate that layout or attach to a view already inflated
 * from it. In both cases they return the concrete subclass, which fills these fields. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated
 * overloads that take one explicitly.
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
import com.qs.user.ui.order.myorder.MyOrderViewModel;

public abstract class ActivityMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOrder;

  @NonNull
  public final android.widget.TextView tvTabAll;

  @NonNull
  public final android.widget.TextView tvTabComment;

  @NonNull
  public final android.widget.TextView tvTabPay;

  @NonNull
  public final android.widget.TextView tvTabReceive;

  @NonNull
  public final android.widget.TextView tvTabSend;

  /**
   * Only the abstract setViewModel writes this field, so getViewModel returns null until that has
   * been called once.
   */
  @Bindable
  protected MyOrderViewModel mViewModel;

  /**
   * Only the subclass calls this, passing the views it found in the layout. _localFieldCount is
   * the number of observable slots the subclass tracks, and it passes zero for this layout.
   */
  protected ActivityMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.qs.widget.widget.QSTitleNavigationView qsTitleNavi, com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvOrder, android.widget.TextView tvTabAll, android.widget.TextView tvTabComment, android.widget.TextView tvTabPay, android.widget.TextView tvTabReceive, android.widget.TextView tvTabSend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.refreshLayout = refreshLayout;
    this.rvOrder = rvOrder;
    this.tvTabAll = tvTabAll;
    this.tvTabComment = tvTabComment;
    this.tvTabPay = tvTabPay;
    this.tvTabReceive = tvTabReceive;
    this.tvTabSend = tvTabSend;
  }

  public abstract void setViewModel(@Nullable MyOrderViewModel viewModel);

  @Nullable
  public MyOrderViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated tree is added to root. In either case, a non-null
    // root supplies layout params for the tree's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyOrderBinding>inflateInternal(inflater, R.layout.activity_my_order, null, false, component);
  }

  @NonNull
  public static ActivityMyOrderBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_my_order, because the deprecated overload casts the
    // binding it gets back to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyOrderBinding)bind(component, view, R.layout.activity_my_order);
  }
}
