/*
 * Binding for the activity_car layout: it holds one final reference to each of fifteen views with
 * ids, plus a bindable CarViewModel. The static inflate and bind methods go through
 * ViewDataBinding and cast the result to this type. The plain overloads pass DataBindingUtil's
 * default component to the deprecated ones that take a component. Setting the view model is left
 * to the subclass, and the getter returns whatever was last stored.
 */
package com.qs.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.qs.home.R;
import com.qs.home.ui.car.CarViewModel;
import com.qs.widget.widget.EmptyFrameLayout;
import com.qs.widget.widget.QSStatusBarView;

public abstract class ActivityCarBinding extends ViewDataBinding {
  @NonNull
  public final EmptyFrameLayout empty;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flTopay;

  @NonNull
  public final FrameLayout flWrite;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final QSStatusBarView qsStatusBar;

  @NonNull
  public final RecyclerView recyclerBuy;

  @NonNull
  public final RecyclerView recyclerCar;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvTopay;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvWrite;

  /**
   * Written only by the subclass's setCarViewModel; it stays null until that is called.
   */
  @Bindable
  protected CarViewModel mCarViewModel;

  /**
   * The views arrive already cast by the subclass. Their order must match this parameter list,
   * since two RecyclerViews, four FrameLayouts and five TextViews share types, and a swap would
   * still compile.
   */
  protected ActivityCarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyFrameLayout empty, FrameLayout fl, FrameLayout flBack, FrameLayout flTopay,
      FrameLayout flWrite, ImageView ivChoose, QSStatusBarView qsStatusBar,
      RecyclerView recyclerBuy, RecyclerView recyclerCar, TextView tvChoose, TextView tvDelete,
      TextView tvPage, TextView tvTopay, TextView tvTotal, TextView tvWrite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.empty = empty;
    this.fl = fl;
    this.flBack = flBack;
    this.flTopay = flTopay;
    this.flWrite = flWrite;
    this.ivChoose = ivChoose;
    this.qsStatusBar = qsStatusBar;
    this.recyclerBuy = recyclerBuy;
    this.recyclerCar = recyclerCar;
    this.tvChoose = tvChoose;
    this.tvDelete = tvDelete;
    this.tvPage = tvPage;
    this.tvTopay = tvTopay;
    this.tvTotal = tvTotal;
    this.tvWrite = tvWrite;
  }

  /**
   * Implemented by the subclass, which must store the value in mCarViewModel so that
   * getCarViewModel returns it.
   */
  public abstract void setCarViewModel(@Nullable CarViewModel carViewModel);

  @Nullable
  public CarViewModel getCarViewModel() {
    return mCarViewModel;
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the root's layout params are used, but the
    // inflated view is not added to it.
    return ViewDataBinding.<ActivityCarBinding>inflateInternal(inflater, R.layout.activity_car, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return ViewDataBinding.<ActivityCarBinding>inflateInternal(inflater, R.layout.activity_car, null, false, component);
  }

  public static ActivityCarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_car layout; the result is cast to this
    // type.
    return (ActivityCarBinding)bind(component, view, R.layout.activity_car);
  }
}
