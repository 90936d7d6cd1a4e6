/*
 * Declares the typed view binding for the activity_demo layout. It holds each view with an ID as a
 * public final field, plus a bindable SubViewModel variable. Callers get an instance from the
 * inflate or bind factories, which resolve R.layout.activity_demo through ViewDataBinding and
 * DataBindingUtil; the subclass implements setSubViewModel. The fields cover the title bar, the
 * address block, two recycler lists, two payment buttons, the receive time, and the total and pay
 * labels.
 */
package com.qs.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.payment.R;
import com.qs.payment.ui.submission.SubViewModel;
import com.qs.widget.widget.QSTitleNavigationView;

public abstract class ActivityDemoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAlipay;

  @NonNull
  public final Button btnWechat;

  @NonNull
  public final FrameLayout flAddress;

  @NonNull
  public final QSTitleNavigationView qsTitleNavi;

  @NonNull
  public final TextView receiveTime;

  @NonNull
  public final RelativeLayout receiveTimeRl;

  @NonNull
  public final RecyclerView recyclerCar;

  @NonNull
  public final RecyclerView recyclerPay;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAllprice;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTopay;

  @Bindable
  protected SubViewModel mSubViewModel;

  /**
   * Receives the views already located by the subclass and stores them; _localFieldCount is passed
   * on to ViewDataBinding as the number of observed fields.
   */
  protected ActivityDemoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAlipay, Button btnWechat, FrameLayout flAddress,
      QSTitleNavigationView qsTitleNavi, TextView receiveTime, RelativeLayout receiveTimeRl,
      RecyclerView recyclerCar, RecyclerView recyclerPay, TextView tvAddress, TextView tvAllprice,
      TextView tvName, TextView tvPhone, TextView tvTopay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlipay = btnAlipay;
    this.btnWechat = btnWechat;
    this.flAddress = flAddress;
    this.qsTitleNavi = qsTitleNavi;
    this.receiveTime = receiveTime;
    this.receiveTimeRl = receiveTimeRl;
    this.recyclerCar = recyclerCar;
    this.recyclerPay = recyclerPay;
    this.tvAddress = tvAddress;
    this.tvAllprice = tvAllprice;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTopay = tvTopay;
  }

  public abstract void setSubViewModel(@Nullable SubViewModel subViewModel);

  @Nullable
  public SubViewModel getSubViewModel() {
    return mSubViewModel;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot mean the same as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component; the non-deprecated inflate
   * overloads delegate to it or to its parent-less twin below.
   */
  @NonNull
  @Deprecated
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDemoBinding>inflateInternal(inflater, R.layout.activity_demo, null, false, component);
  }

  /**
   * Binds an already inflated view, checked against the activity_demo layout; the cast relies on
   * the layout mapping returning this type.
   */
  public static ActivityDemoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDemoBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDemoBinding)bind(component, view, R.layout.activity_demo);
  }
}
