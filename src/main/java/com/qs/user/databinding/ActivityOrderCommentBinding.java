/*
 * Gives typed access to the five image views, three text views, title bar and image list of
 * activity_order_comment, and holds the OrderCommentViewModel variable. The static factories
 * either inflate that layout or bind to a view already inflated from it, and return the concrete
 * subclass that fills the fields. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated overloads that take one explicitly.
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
import com.qs.user.ui.order.ordercomment.OrderCommentViewModel;

public abstract class ActivityOrderCommentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivAnonymous;

  @NonNull
  public final android.widget.ImageView ivBad;

  @NonNull
  public final android.widget.ImageView ivGeneral;

  @NonNull
  public final android.widget.ImageView ivGood;

  @NonNull
  public final android.widget.ImageView ivGoods;

  @NonNull
  public final com.qs.widget.widget.QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImg;

  @NonNull
  public final android.widget.TextView tvBad;

  @NonNull
  public final android.widget.TextView tvGeneral;

  @NonNull
  public final android.widget.TextView tvGood;

  /**
   * The subclass reads this field when it pushes describe into the edit text and also when it
   * writes edits back. While it is null, neither direction does anything with the text.
   */
  @Bindable
  protected OrderCommentViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount: one observable slot, used for the view model's
   * describe field.
   */
  protected ActivityOrderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivAnonymous, android.widget.ImageView ivBad, android.widget.ImageView ivGeneral, android.widget.ImageView ivGood, android.widget.ImageView ivGoods, com.qs.widget.widget.QSTitleNavigationView qsTitleNavi, androidx.recyclerview.widget.RecyclerView rvImg, android.widget.TextView tvBad, android.widget.TextView tvGeneral, android.widget.TextView tvGood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAnonymous = ivAnonymous;
    this.ivBad = ivBad;
    this.ivGeneral = ivGeneral;
    this.ivGood = ivGood;
    this.ivGoods = ivGoods;
    this.qsTitleNavi = qsTitleNavi;
    this.rvImg = rvImg;
    this.tvBad = tvBad;
    this.tvGeneral = tvGeneral;
    this.tvGood = tvGood;
  }

  /**
   * The implementation stores the model, marks it dirty and schedules a rebind, so the views
   * change on the next executeBindings and not during this call.
   */
  public abstract void setViewModel(@Nullable OrderCommentViewModel viewModel);

  @Nullable
  public OrderCommentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the tree is added to root. A non-null root also supplies layout
    // params for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCommentBinding>inflateInternal(inflater, R.layout.activity_order_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCommentBinding>inflateInternal(inflater, R.layout.activity_order_comment, null, false, component);
  }

  @NonNull
  public static ActivityOrderCommentBinding bind(@NonNull View view) {
    // Expects a view inflated from activity_order_comment, because the deprecated overload casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderCommentBinding)bind(component, view, R.layout.activity_order_comment);
  }
}
