/*
 * Declares the typed view binding for the activity_failed layout. Each view with an ID is a public
 * final field, alongside a bindable FailedModel variable. Instances come from the inflate and bind
 * factories, which resolve R.layout.activity_failed through ViewDataBinding and DataBindingUtil;
 * the subclass implements setFailedModel.
 */
package com.qs.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.payment.R;
import com.qs.payment.ui.payfailed.FailedModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityFailedBinding extends ViewDataBinding {
  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final RecyclerView recyclerPay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllprice;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final TextView tvTopay;

  /**
   * Backing field for the FailedModel variable; getFailedModel returns it, and the subclass's
   * setFailedModel assigns it.
   */
  @Bindable
  protected FailedModel mFailedModel;

  /**
   * Stores the views located by the subclass; the parameter order here must match the order in
   * which the subclass passes its cast slots.
   */
  protected ActivityFailedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      QSTitleNavigationView qsTitleNavi, RecyclerView recyclerPay, TextView tvAddress,
      TextView tvAllprice, TextView tvNum, TextView tvPrice, TextView tvSee, TextView tvTopay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qsTitleNavi = qsTitleNavi;
    this.recyclerPay = recyclerPay;
    this.tvAddress = tvAddress;
    this.tvAllprice = tvAllprice;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvSee = tvSee;
    this.tvTopay = tvTopay;
  }

  public abstract void setFailedModel(@Nullable FailedModel failedModel);

  @Nullable
  public FailedModel getFailedModel() {
    return mFailedModel;
  }

  /**
   * Inflates with the default DataBindingComponent; root and attachToRoot behave as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload taking an explicit component; the non-deprecated overloads delegate to it
   * or to the parent-less version below.
   */
  @NonNull
  @Deprecated
  public static ActivityFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFailedBinding>inflateInternal(inflater, R.layout.activity_failed, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is not attached and has no parent layout params.
   */
  @NonNull
  public static ActivityFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFailedBinding>inflateInternal(inflater, R.layout.activity_failed, null, false, component);
  }

  /**
   * Wraps an already inflated view of the activity_failed layout; the cast assumes the layout
   * mapping yields this type.
   */
  public static ActivityFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFailedBinding)bind(component, view, R.layout.activity_failed);
  }
}
