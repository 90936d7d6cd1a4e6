/*
 * Gives typed access to twenty views of activity_order_detail and holds the OrderDetailViewModel
 * variable. These are text views, linear layouts, a RecyclerView, an image view and the title bar.
 * The static factories either inflate that layout or bind to a view already inflated from it, and
 * return the concrete subclass that fills the fields. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that take one explicitly. The
 * field names do not always match the view types, so code that casts or styles these views must go
 * by the declared types.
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
import com.qs.user.ui.order.orderdetail.OrderDetailViewModel;

public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  /**
   * This is a TextView, not a Button, and the subclass also attaches viewModel.onBtnClick to it.
   */
  @NonNull
  public final android.widget.TextView btnComment;

  @NonNull
  public final android.widget.ImageView ivTop;

  @NonNull
  public final android.widget.LinearLayout layoutAddress;

  @NonNull
  public final android.widget.LinearLayout layoutComment;

  @NonNull
  public final android.widget.LinearLayout layoutDescribe;

  @NonNull
  public final android.widget.LinearLayout layoutExpress;

  /**
   * This is a RecyclerView, unlike the LinearLayout type of the other layout fields.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView layoutGoods;

  @NonNull
  public final android.widget.LinearLayout layoutPay;

  @NonNull
  public final android.widget.LinearLayout mainLayout;

  @NonNull
  public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final android.widget.TextView tvAddress;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvDate;

  @NonNull
  public final android.widget.TextView tvExpress;

  @NonNull
  public final android.widget.TextView tvFee;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOrder;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPrice;

  /**
   * Null until setViewModel is called. The subclass reads it on each rebind to attach three click
   * commands.
   */
  @Bindable
  protected OrderDetailViewModel mViewModel;

  /**
   * The subclass passes 0 for _localFieldCount. No observable fields are tracked, so only a new
   * view model or a full invalidation refreshes the bindings.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnComment, android.widget.ImageView ivTop, android.widget.LinearLayout layoutAddress, android.widget.LinearLayout layoutComment, android.widget.LinearLayout layoutDescribe, android.widget.LinearLayout layoutExpress, androidx.recyclerview.widget.RecyclerView layoutGoods, android.widget.LinearLayout layoutPay, android.widget.LinearLayout mainLayout, com.qs.widget.widget.QSTitleNavigationView qsTitleNavi, android.widget.TextView tvAddress, android.widget.TextView tvCode, android.widget.TextView tvCount, android.widget.TextView tvDate, android.widget.TextView tvExpress, android.widget.TextView tvFee, android.widget.TextView tvName, android.widget.TextView tvOrder, android.widget.TextView tvPhone, android.widget.TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComment = btnComment;
    this.ivTop = ivTop;
    this.layoutAddress = layoutAddress;
    this.layoutComment = layoutComment;
    this.layoutDescribe = layoutDescribe;
    this.layoutExpress = layoutExpress;
    this.layoutGoods = layoutGoods;
    this.layoutPay = layoutPay;
    this.mainLayout = mainLayout;
    this.qsTitleNavi = qsTitleNavi;
    this.tvAddress = tvAddress;
    this.tvCode = tvCode;
    this.tvCount = tvCount;
    this.tvDate = tvDate;
    this.tvExpress = tvExpress;
    this.tvFee = tvFee;
    this.tvName = tvName;
    this.tvOrder = tvOrder;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
  }

  /**
   * The implementation stores the model and schedules a rebind; the views are updated on the next
   * executeBindings, not during this call.
   */
  public abstract void setViewModel(@Nullable OrderDetailViewModel viewModel);

  @Nullable
  public OrderDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. A non-null root also supplies layout
    // params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_order_detail, because the deprecated overload casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
